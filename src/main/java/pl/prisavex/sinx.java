/*
 * Main plugin class: on enable it starts an update check, registers executors for heal, fly and
 * srl, makes sure config.yml exists in the data folder, and prints a status banner and logo to the
 * console. On disable it prints the same banner marked as deactivated. The command classes depend
 * on this class only through the shared static PREFIX and the default config it saves, which they
 * load themselves.
 */
package pl.prisavex;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import pl.prisavex.commands.FlyCommand;
import pl.prisavex.commands.HealCommand;
import pl.prisavex.commands.ReloadCommand;
import pl.prisavex.utils.UpdateChecker;

public final class sinx extends JavaPlugin {

    /**
     * Public and static so each command class can put it in front of its replies without holding a
     * reference to the plugin instance.
     */
    public static String PREFIX = "§3[§bSinux§3] ";

    /**
     * These values feed only the console banners. The update check compares against the version in
     * the plugin descriptor, not against this field.
     */
    String vers = "0.4.1 Beta";
    String author = "Max Mustermann";


    @Override
    public void onEnable() {


        // The callback receives the latest version as a string. When it equals the descriptor
        // version only one log line is written; otherwise a banner naming the newer version is
        // printed.
        new UpdateChecker(this, 101324).getVersion(version -> {
            if (this.getDescription().getVersion().equals(version)) {
                getLogger().info("Du hast aktuell die neuste Plugin version auf deinem Server!");

            } else {
                Bukkit.getConsoleSender().sendMessage("§7--------------------------------");
                Bukkit.getConsoleSender().sendMessage("");
                Bukkit.getConsoleSender().sendMessage("        §7§l- §3Si§bn§3ux §7§l-");
                Bukkit.getConsoleSender().sendMessage("");
                Bukkit.getConsoleSender().sendMessage("     §6Status§7: §aAktiv");
                Bukkit.getConsoleSender().sendMessage("     §6Author§7: §3" + author);
                Bukkit.getConsoleSender().sendMessage("     §6Version§7: §5" + vers);
                Bukkit.getConsoleSender().sendMessage("");
                Bukkit.getConsoleSender().sendMessage("  §3Eine neue Version ist verfügbar!");
                Bukkit.getConsoleSender().sendMessage("§3" + version);
                Bukkit.getConsoleSender().sendMessage("§7--------------------------------");

            }



        });




        // getCommand returns null for a name not declared in the plugin descriptor. Each of these
        // three names must therefore be declared there, or enabling stops with an exception.
        getCommand("heal").setExecutor(new HealCommand());
        getCommand("fly").setExecutor(new FlyCommand());
        getCommand("srl").setExecutor(new ReloadCommand());

        // saveDefaultConfig copies the bundled config.yml into the data folder only when no file
        // is there yet, so an edited file is left alone. FileConfig later reads the file from
        // plugins/Sinux, so the two paths match only when the data folder has that name.
        this.getConfig();
        this.saveDefaultConfig();

        Bukkit.getConsoleSender().sendMessage("§7--------------------------------");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("        §7§l- §3Si§bn§3ux §7§l-");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("     §6Status§7: §aAktiv");
        Bukkit.getConsoleSender().sendMessage("     §6Author§7: §3" + author);
        Bukkit.getConsoleSender().sendMessage("     §6Version§7: §5" + vers);
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§7--------------------------------");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("");
        // These logo lines differ from the ones printed on disable only in their colour codes:
        // blues here, reds there.
        Bukkit.getConsoleSender().sendMessage("§3                                ______  __");
        Bukkit.getConsoleSender().sendMessage("§3                               /      \\|  \\");
        Bukkit.getConsoleSender().sendMessage("§3                              |  ▓▓▓▓▓▓\\\\▓▓_______  __    __ __    __");
        Bukkit.getConsoleSender().sendMessage("§b                              | ▓▓___\\▓▓  \\       \\|  \\  |  \\  \\  /  \\");
        Bukkit.getConsoleSender().sendMessage("§b                               \\▓▓    \\| ▓▓ ▓▓▓▓▓▓▓\\ ▓▓  | ▓▓\\▓▓\\/  ▓▓");
        Bukkit.getConsoleSender().sendMessage("§b                              _\\▓▓▓▓▓▓\\  ▓▓ ▓▓  | ▓▓ ▓▓  | ▓▓ >▓▓  ▓▓");
        Bukkit.getConsoleSender().sendMessage("§1                              |  \\__| ▓▓ ▓▓ ▓▓  | ▓▓ ▓▓__/ ▓▓/  ▓▓▓▓\\");
        Bukkit.getConsoleSender().sendMessage("§9                               \\▓▓    ▓▓ ▓▓ ▓▓  | ▓▓\\▓▓    ▓▓  ▓▓ \\▓▓\\");
        Bukkit.getConsoleSender().sendMessage("§9                                \\▓▓▓▓▓▓ \\▓▓\\▓▓   \\▓▓ \\▓▓▓▓▓▓ \\▓▓   \\▓▓v2");
        Bukkit.getConsoleSender().sendMessage("§aDanke, für das nutzen von Sinux");


    }
    @Override
    public void onDisable() {

        Bukkit.getConsoleSender().sendMessage("§7--------------------------------");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("        §7§l- §3Si§bn§3ux §7§l-");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("     §6Status§7: §cDeaktiviert");
        Bukkit.getConsoleSender().sendMessage("     §6Author§7: §3" + author);
        Bukkit.getConsoleSender().sendMessage("     §6Version§7: §5" + vers);
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§7--------------------------------");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§c                                ______  __");
        Bukkit.getConsoleSender().sendMessage("§c                               /      \\|  \\");
        Bukkit.getConsoleSender().sendMessage("§c                              |  ▓▓▓▓▓▓\\\\▓▓_______  __    __ __    __");
        Bukkit.getConsoleSender().sendMessage("§c                              | ▓▓___\\▓▓  \\       \\|  \\  |  \\  \\  /  \\");
        Bukkit.getConsoleSender().sendMessage("§4                               \\▓▓    \\| ▓▓ ▓▓▓▓▓▓▓\\ ▓▓  | ▓▓\\▓▓\\/  ▓▓");
        Bukkit.getConsoleSender().sendMessage("§4                              _\\▓▓▓▓▓▓\\  ▓▓ ▓▓  | ▓▓ ▓▓  | ▓▓ >▓▓  ▓▓");
        Bukkit.getConsoleSender().sendMessage("§4                              |  \\__| ▓▓ ▓▓ ▓▓  | ▓▓ ▓▓__/ ▓▓/  ▓▓▓▓\\");
        Bukkit.getConsoleSender().sendMessage("§4                               \\▓▓    ▓▓ ▓▓ ▓▓  | ▓▓\\▓▓    ▓▓  ▓▓ \\▓▓\\");
        Bukkit.getConsoleSender().sendMessage("§4                                \\▓▓▓▓▓▓ \\▓▓\\▓▓   \\▓▓ \\▓▓▓▓▓▓ \\▓▓   \\▓▓v2");
        Bukkit.getConsoleSender().sendMessage("§cBis Bald!");



    }
}
