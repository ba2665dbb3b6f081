// Stand-in for the Bukkit API's PluginManager.
package org.bukkit.plugin;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
  /** The stand-in has no world that fires events, so there is nothing to register them with. */
  public void registerEvents(Listener listener, JavaPlugin plugin) {}
}
