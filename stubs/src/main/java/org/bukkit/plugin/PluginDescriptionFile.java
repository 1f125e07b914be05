// Stand-in for Bukkit's PluginDescriptionFile: the top-level key: value lines of plugin.yml.
package org.bukkit.plugin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Parsed as Java properties, not YAML.
 */
public class PluginDescriptionFile extends Properties {
    public PluginDescriptionFile() {
        try {
            load(getClass().getResourceAsStream("/plugin.yml"));
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }

    public String getVersion() {
        return getProperty("version");
    }
}
