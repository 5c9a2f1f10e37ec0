/*
 * Toggles whether the sending player may fly and replies with messages read from the plugin's
 * config.yml. Players without the fly permission get the configured no-permission text instead.
 * The console and other non-player senders get a fixed German notice.
 */
package pl.prisavex.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import pl.prisavex.sinx;
import pl.prisavex.utils.FileConfig;

public class FlyCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

    if(sender instanceof Player) {

      Player p = (Player) sender;
        // The config file is read again on each run, so edits to it take effect without a restart.
        FileConfig cfg = new FileConfig("config.yml");

        if (p.hasPermission("sinux.fly")) {

            if (command.getName().equalsIgnoreCase("fly")) {

                // The toggle follows the sender's own allow-flight state.
                if (!p.getAllowFlight()) {

                    p.setAllowFlight(true);
                    p.sendMessage(sinx.PREFIX + cfg.getString("SinuxSOON") + cfg.getString("FlyOn"));

                } else {

                    p.setAllowFlight(false);
                    p.sendMessage(sinx.PREFIX + cfg.getString("SinuxSOON") + cfg.getString("FlyOff"));

                }


            }


        } else {

            p.sendMessage(sinx.PREFIX + cfg.getString("SinuxSOON") + cfg.getString("SinuxNoPerms"));
        }
    } else {
        sender.sendMessage("Dieses Kommando dürfen nur Spieler benutzen!");
    }

        // Returning true in every branch stops Bukkit from printing the command's usage text.
        return true;
    }

}
