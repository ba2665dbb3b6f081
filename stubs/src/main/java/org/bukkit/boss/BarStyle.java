// Stand-in for the Bukkit API's BarStyle.
package org.bukkit.boss;

public enum BarStyle {
  SOLID
}
