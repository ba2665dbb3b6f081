// Stand-in for the Bukkit API's Statistic: the kill counts.
package org.bukkit;

public enum Statistic {
  PLAYER_KILLS,
  MOB_KILLS
}
