/*
 * Handles the reload command: a sender holding sinux.reload gets a notice, the whole server
 * reloads, then a second notice; anyone else only gets the no-permission text from config.yml.
 */
package pl.prisavex.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import pl.prisavex.sinx;
import pl.prisavex.utils.FileConfig;

/**
 * Reloads the server, so every plugin, this one included, is disabled and enabled again.
 */
public class ReloadCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // A new FileConfig is built on every call, before the permission check.
        FileConfig cfg = new FileConfig("config.yml");

        if (sender.hasPermission("sinux.reload")) {

            sender.sendMessage(sinx.PREFIX + cfg.getString("SinuxSOON") + "§6Der Server wird neu geladen...");
            Bukkit.reload();
            // This is sent only after Bukkit.reload() returns, so it follows every plugin's
            // disable and enable output.
            sender.sendMessage(sinx.PREFIX + cfg.getString("SinuxSOON") + "§2Der Server wurde neu geladen!");

        } else {

            sender.sendMessage(sinx.PREFIX + cfg.getString("SinuxSOON") + cfg.getString("SinuxNoPerms"));
        }
        return true;
    }
}
