/*
 * Heals either the sender or a named online player to full health and food, provided the sender
 * holds the heal permission. Every reply starts with the plugin prefix and the config's SinuxSOON
 * text. Only the no-permission reply comes from the config; the other replies are fixed German
 * strings.
 */
package pl.prisavex.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import pl.prisavex.sinx;
import pl.prisavex.utils.FileConfig;

public class HealCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[]args) {

        if (sender instanceof Player) {

            Player p = (Player) sender;
            FileConfig cfg = new FileConfig("config.yml");

            if (p.hasPermission("sinux.heal")) {

                // With no arguments the senders heal themselves. Exactly one argument names a
                // target. Two or more arguments fall through to the usage hint.
                if (args.length == 0) {
                    p.setHealth(20d);
                    p.setFoodLevel(20);
                    p.sendMessage(sinx.PREFIX + cfg.getString("SinuxSOON") + "§2Du wurdest geheilt!");

                } else if (args.length == 1) {

                    if (p.hasPermission("sinux.heal")) {
                        // Bukkit.getPlayer looks only at online players, so an offline or unknown
                        // name gives null and the sender is told the player is not on this server.
                        Player target = Bukkit.getPlayer(args[0]);

                        if (target != null) {

                            target.setHealth(20d);
                            target.setFoodLevel(20);
                            target.sendMessage(sinx.PREFIX + cfg.getString("SinuxSOON") + "§2Du wurdest geheilt!");
                            p.sendMessage(sinx.PREFIX + cfg.getString("SinuxSOON") + "§2Du hast den Spieler §6"+ target.getName() + " "+"§2geheilt!");

                        } else {

                            p.sendMessage(sinx.PREFIX + cfg.getString("SinuxSOON") + "§cDer Spieler §6"+  args[0] + " §cist nicht auf diesem Server!");
                        }


                    } else {

                        p.sendMessage(sinx.PREFIX + cfg.getString("SinuxSOON") + "§cDazu hast du keine Berechtigung!");
                    }


                } else {

                    p.sendMessage(sinx.PREFIX + cfg.getString("SinuxSOON") + "§cBitte benutze §6/heal §cSpieler!");
                }
            } else {


                p.sendMessage(sinx.PREFIX + cfg.getString("SinuxSOON") + cfg.getString("SinuxNoPerms"));
            }




        }
        // A non-player sender matches none of the branches and gets no reply.
        return true;
    }
}
