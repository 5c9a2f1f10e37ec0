// Stand-in for the Bukkit API: see README.md.
package org.bukkit.plugin;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * A plug-in's plugin.yml.
 */
public class PluginDescriptionFile extends YamlConfiguration {
    public String getName() {
        return getString("name");
    }

    public String getVersion() {
        return getString("version");
    }
}
