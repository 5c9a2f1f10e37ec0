// Stand-in for the Bukkit API: see README.md.
package org.bukkit.command;

/**
 * Runs a command of the plug-in's.
 */
public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
