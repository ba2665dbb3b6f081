// Stand-in for the Bukkit API's NamespacedKey: the key of a plug-in's boss bar.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public final class NamespacedKey {
  private final String key;

  public NamespacedKey(JavaPlugin plugin, String key) {
    this.key = key;
  }

  public String getKey() {
    return key;
  }
}
