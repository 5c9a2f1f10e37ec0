// Stand-in for the Bukkit API: see README.md.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

/**
 * The top-level keys of a YAML file, read and written through SnakeYAML.
 */
public class YamlConfiguration {
    private Map<String, Object> values = new LinkedHashMap<>();

    public Object get(String path) {
        return values.get(path);
    }

    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }

    /**
     * A null value is stored as an entry here and is saved as null, whereas Bukkit removes the
     * key.
     */
    public void set(String path, Object value) {
        values.put(path, value);
    }

    public void loadFromString(String contents) throws InvalidConfigurationException {
        try {
            Map<String, Object> map = new Yaml().load(contents);
            values = map == null ? new LinkedHashMap<>() : map;
        } catch (YAMLException | ClassCastException ex) {
            throw new InvalidConfigurationException(ex);
        }
    }

    public void load(String file) throws IOException, InvalidConfigurationException {
        loadFromString(Files.readString(Path.of(file)));
    }

    public void save(String file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.createDirectories(Path.of(file).toAbsolutePath().getParent());
        Files.writeString(Path.of(file), new Yaml(options).dump(values));
    }
}
