// Stand-in for the Bukkit API: see README.md.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Runs each asynchronous task on a thread of its own.
 */
public class BukkitScheduler {
    private final List<Thread> tasks = new ArrayList<>();

    public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) {
        Thread thread = new Thread(task);
        tasks.add(thread);
        thread.start();
    }

    /** Waits for every task started so far, as the server does before it stops. */
    public void awaitTasks() throws InterruptedException {
        for (Thread thread : tasks) {
            thread.join();
        }
    }
}
