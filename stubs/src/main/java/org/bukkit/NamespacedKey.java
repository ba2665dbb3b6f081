// Stand-in for the Bukkit API's NamespacedKey: the stand-in keeps no boss bars by key, so nothing
// reads it; Bukkit.createBossBar only refuses a null one.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public final class NamespacedKey {
  /**
   * Both arguments are ignored; Bukkit's constructor rejects a null plugin or an invalid key.
   */
  public NamespacedKey(JavaPlugin plugin, String key) {}
}
