// Stand-in for the Bukkit API's BukkitRunnable, run on the stand-in Server's timer.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
  private long period;

  public long getPeriod() {
    return period;
  }

  /** Runs the task after delay ticks, then every period ticks (a tick is 50 ms). */
  public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
    this.period = period;
    plugin.getServer().schedule(this, delay, period);
  }
}
