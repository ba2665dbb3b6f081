// Stand-in for the Bukkit API's BossBar: shown by printing it.
package org.bukkit.boss;

import org.bukkit.entity.Player;

public class BossBar {
  private final String title;
  private final BarColor color;
  private final BarStyle style;
  private double progress = 1;

  public BossBar(String title, BarColor color, BarStyle style) {
    this.title = title;
    this.color = color;
    this.style = style;
  }

  public String getTitle() {
    return title;
  }

  public BarColor getColor() {
    return color;
  }

  public BarStyle getStyle() {
    return style;
  }

  public double getProgress() {
    return progress;
  }

  public void setProgress(double progress) {
    // Any value is kept here, unlike Bukkit, which rejects progress outside 0 to 1.
    this.progress = progress;
  }

  public void addPlayer(Player player) {
    player.bossBars.add(this);
    System.out.println(
        "[boss bar to " + player.getName() + "] " + title + " (" + color + ", " + style + ", "
            + progress + ")");
  }
}
