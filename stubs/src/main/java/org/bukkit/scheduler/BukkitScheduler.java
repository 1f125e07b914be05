// Stand-in for Bukkit's scheduler.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
    /**
     * Returns void here; Bukkit's returns a BukkitTask.
     */
    void runTaskAsynchronously(Plugin plugin, Runnable task);
}
