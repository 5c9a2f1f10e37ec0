// Stand-in for the Bukkit API: see README.md.
package org.bukkit.configuration;

/**
 * Thrown when a file is no YAML map.
 */
public class InvalidConfigurationException extends Exception {
    public InvalidConfigurationException(Throwable cause) {
        super(cause);
    }
}
