// Stand-in for the Bukkit API's NamespacedKey.
package org.bukkit;

public final class NamespacedKey {
  private NamespacedKey() {}
}
