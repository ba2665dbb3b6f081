// Stand-in for the Bukkit API's static entry point, over the stand-in Server.
package org.bukkit;

import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarFlag;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;

public final class Bukkit {
  private static Server server;

  private Bukkit() {}

  public static void setServer(Server running) {
    server = running;
  }

  public static void broadcastMessage(String message) {
    server.broadcastMessage(message);
  }

  public static BossBar createBossBar(
      NamespacedKey key, String title, BarColor color, BarStyle style, BarFlag... flags) {
    if (key == null) {
      throw new IllegalArgumentException("key");
    }
    // The flags are dropped here, unlike Bukkit, which sets them on the new bar.
    return new BossBar(title, color, style);
  }

  public static void reloadWhitelist() {
    server.console.sendMessage("Reloaded the whitelist");
  }

  public static void reload() throws Exception {
    server.reload();
  }
}
