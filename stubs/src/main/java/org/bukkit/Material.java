// Stand-in for the Bukkit API's Material: the items that the plug-in names.
package org.bukkit;

public enum Material {
  DIAMOND_HELMET,
  DIAMOND_CHESTPLATE,
  DIAMOND_LEGGINGS,
  DIAMOND_BOOTS
}
