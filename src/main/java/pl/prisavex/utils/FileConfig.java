/*
 * Wraps a YAML file at plugins/<pluginName>/<filename>, loading it on construction and writing it
 * back with saveConfig. The one-argument constructor fixes the folder to Sinux.
 */
package pl.prisavex.utils;

import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileConfig extends YamlConfiguration {
    private String path;

    public FileConfig(String pluginName, String filename) {
        this.path = "plugins/" + pluginName + "/" + filename;
        try {
            this.load(this.path);
        } catch (InvalidConfigurationException | IOException ex) {
            ex.printStackTrace();
        }
    }

    public FileConfig(String filename) {
        this("Sinux", filename);
    }

    public void saveConfig() {
        try {
            this.save(this.path);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }


}
