// Stand-in for a Bukkit server: `java org.bukkit.Server <online players>` runs the plug-in that plugin.yml names.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    private final Map<String, Person> players = new HashMap<>();
    private final Person console = new Person("CONSOLE");

    public static void main(String[] args) throws Exception {
        Server server = Bukkit.server = new Server();
        for (String name : args) {
            server.players.put(name, server.new Person(name));
        }
        String main = new PluginDescriptionFile().getProperty("main");
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] words = input.nextLine().split(" ");
            Command command = plugin.getCommand(words[0]);
            if (command == null) {
                server.console.sendMessage("Unknown command: " + words[0]);
            } else {
                command.getExecutor().onCommand(server.console, command, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        ForkJoinPool.commonPool().awaitQuiescence(1, TimeUnit.MINUTES);
        plugin.onDisable();
    }

    public OfflinePlayer getOfflinePlayer(String name) {
        return players.getOrDefault(name, new Person(name));
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public BukkitScheduler getScheduler() {
        // The plugin argument is ignored here; Bukkit's scheduler ties each task to its plugin.
        return (plugin, task) -> ForkJoinPool.commonPool().execute(task);
    }

    private class Person implements OfflinePlayer, CommandSender {
        private final String name;

        Person(String name) {
            this.name = name;
        }

        public boolean isOnline() {
            return players.containsKey(name);
        }

        public UUID getUniqueId() {
            return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
        }

        public void sendMessage(String message) {
            System.out.println(message);
        }

        public boolean isOp() {
            return true;
        }

        public boolean hasPermission(String permission) {
            return true;
        }
    }
}
