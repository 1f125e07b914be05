// Stand-in for Bukkit's JavaPlugin: its description and commands come from plugin.yml.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private final PluginDescriptionFile description = new PluginDescriptionFile();
    private final Map<String, Command> commands = new HashMap<>();

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public Command getCommand(String name) {
        // Only the raw text of the commands line is searched for " name:"; Bukkit parses
        // plugin.yml as YAML.
        if (!description.getProperty("commands", "").replace('{', ' ').contains(" " + name + ":")) {
            return null;
        }
        return commands.computeIfAbsent(name, key -> new Command());
    }
}
