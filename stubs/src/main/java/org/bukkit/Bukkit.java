// Stand-in for the Bukkit API: see README.md.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * The plug-in's way to the running ConsoleServer.
 */
public final class Bukkit {
    private static final CommandSender CONSOLE = new CommandSender("CONSOLE", null);

    public static CommandSender getConsoleSender() {
        return CONSOLE;
    }

    /** The joined player of this name, or null. */
    public static Player getPlayer(String name) {
        return ConsoleServer.players.get(name);
    }

    public static BukkitScheduler getScheduler() {
        return ConsoleServer.scheduler;
    }

    /** Disables, then enables every loaded plug-in. */
    public static void reload() {
        ConsoleServer.plugins.forEach(JavaPlugin::onDisable);
        ConsoleServer.plugins.forEach(JavaPlugin::onEnable);
    }
}
