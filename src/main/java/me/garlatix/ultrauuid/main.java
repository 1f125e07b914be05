/*
 * Plugin entry point: on enable it registers the UUID command executor, announces itself on the
 * console and starts an asynchronous update check. On disable it only logs.
 */
package me.garlatix.ultrauuid;

import me.garlatix.ultrauuid.Commands.UUIDCmd;
import me.garlatix.ultrauuid.Other.Update;

import org.bukkit.plugin.java.JavaPlugin;

public final class main extends JavaPlugin {
    @Override
    public void onEnable() {
        getCommand("ultrauuid").setExecutor(new UUIDCmd());
        getServer().getConsoleSender().sendMessage("[UltraUUID] UltraUUID 1.0-ARES Has Been Enabled!");
        new Update(this, 100791).getVersion(v -> {
            // Any difference from the plugin.yml version, compared case-insensitively, is reported
            // as an update, even when the remote version is older.
            if (!this.getDescription().getVersion().equalsIgnoreCase(v)){
                getServer().getConsoleSender().sendMessage("[UltraUUID] There Is A New Update Available!");
            }else {
                getServer().getConsoleSender().sendMessage("[UltraUUID] There Is A Not New Update Available!");
            }
        });
    }

    @Override
    public void onDisable() {
        getServer().getConsoleSender().sendMessage("[UltraUUID] UltraUUID 1.0-ARES Has Been Disabled!");
    }
}
