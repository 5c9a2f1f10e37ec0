// Stand-in for the Bukkit API: see README.md.
package org.bukkit.command;

import java.util.Set;

/**
 * Someone who types commands: the console, which has every permission, or a player.
 */
public class CommandSender {
    private final String name;
    private final Set<String> permissions;

    /** A null permission set stands for every permission. */
    public CommandSender(String name, Set<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        return permissions == null || permissions.contains(permission);
    }

    /** Prints the message, to a player as "[name] message", to the console alone. */
    public void sendMessage(String message) {
        System.out.println(permissions == null ? message : "[" + name + "] " + message);
    }
}
