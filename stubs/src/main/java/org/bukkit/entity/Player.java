// Stand-in for the Bukkit API: see README.md.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.command.CommandSender;

/**
 * A joined player. What the plug-in sets on it is printed as "name field = value".
 */
public class Player extends CommandSender {
    private boolean allowFlight;

    public Player(String name, Set<String> permissions) {
        super(name, permissions);
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
        show("allowFlight", flight);
    }

    public void setHealth(double health) {
        show("health", health);
    }

    public void setFoodLevel(int value) {
        show("foodLevel", value);
    }

    private void show(String field, Object value) {
        System.out.println(getName() + " " + field + " = " + value);
    }
}
