// Stand-in for a Minecraft server: see README.md.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Run in a server folder: enables each plugins/*.jar by its plugin.yml, then reads lines from
 * standard input: "join player [permission ...]", "player /command [args]", "/command [args]"
 * (the console) and "stop" (as is the end of input).
 */
public final class ConsoleServer {
    static final List<JavaPlugin> plugins = new ArrayList<>();
    static final Map<String, Player> players = new HashMap<>();
    static BukkitScheduler scheduler;

    public static void main(String[] args) throws Exception {
        plugins.clear();
        players.clear();
        scheduler = new BukkitScheduler();
        File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, ConsoleServer.class.getClassLoader());
            PluginDescriptionFile description = new PluginDescriptionFile();
            try (InputStream in = loader.findResource("plugin.yml").openStream()) {
                description.loadFromString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).getConstructor().newInstance();
            plugin.init(description);
            plugins.add(plugin);
        }
        plugins.forEach(JavaPlugin::onEnable);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            String[] words = line.trim().split(" +");
            if (words[0].equals("join") && words.length > 1) {
                players.put(words[1], new Player(words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length))));
            } else if (words[0].startsWith("/")) {
                dispatch(Bukkit.getConsoleSender(), words[0], Arrays.copyOfRange(words, 1, words.length));
            } else if (players.containsKey(words[0]) && words.length > 1 && words[1].startsWith("/")) {
                dispatch(players.get(words[0]), words[1], Arrays.copyOfRange(words, 2, words.length));
            } else if (!line.isBlank()) {
                System.out.println("Unknown line: " + line);
            }
        }
        scheduler.awaitTasks();
        plugins.forEach(JavaPlugin::onDisable);
    }

    private static void dispatch(CommandSender sender, String typed, String[] args) {
        // The label is matched case-sensitively here, whereas Bukkit lowercases the typed command
        // before looking it up.
        String label = typed.substring(1);
        for (JavaPlugin plugin : plugins) {
            Command command = plugin.getCommand(label);
            if (command != null) {
                // A false return is ignored here, whereas Bukkit's plugin commands then send the
                // usage text from plugin.yml.
                command.execute(sender, label, args);
                return;
            }
        }
        System.out.println("Unknown command: " + typed);
    }
}
