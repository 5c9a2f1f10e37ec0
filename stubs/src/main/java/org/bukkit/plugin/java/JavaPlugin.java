// Stand-in for the Bukkit API: see README.md.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * A plug-in's main class, with its plugin.yml, data folder plugins/name, commands and logger.
 */
public abstract class JavaPlugin {
    private PluginDescriptionFile description;
    private File dataFolder;
    private Logger logger;
    private final Map<String, Command> commands = new HashMap<>();

    /** Called by the console server once the main class is made. */
    public final void init(PluginDescriptionFile description) {
        this.description = description;
        dataFolder = new File("plugins", description.getName());
        logger = new Logger(description.getName(), null) {
            @Override
            public void log(LogRecord record) {
                System.out.println("[" + getName() + "] " + record.getMessage());
            }
        };
        Object declared = description.get("commands");
        if (declared instanceof Map) {
            for (Object name : ((Map<?, ?>) declared).keySet()) {
                commands.put(name.toString(), new Command(name.toString()));
            }
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public Logger getLogger() {
        return logger;
    }

    /** Null for a name that plugin.yml does not declare. */
    public Command getCommand(String name) {
        return commands.get(name);
    }

    /** The data folder's config.yml, empty while there is none. */
    public YamlConfiguration getConfig() {
        YamlConfiguration config = new YamlConfiguration();
        File file = new File(dataFolder, "config.yml");
        try {
            if (file.exists()) {
                config.load(file.getPath());
            }
        } catch (Exception ex) {
            logger.warning("config.yml: " + ex);
        }
        return config;
    }

    /** Copies the jar's config.yml to the data folder unless one is there. */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
                dataFolder.mkdirs();
                Files.copy(in, file.toPath());
            } catch (Exception ex) {
                logger.warning("config.yml: " + ex);
            }
        }
    }
}
