// Stand-in for the Bukkit API's PlayerInventory: the armor slots.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class PlayerInventory {
  private final Player holder;
  private ItemStack helmet;
  private ItemStack chestplate;
  private ItemStack leggings;
  private ItemStack boots;

  public PlayerInventory(Player holder) {
    this.holder = holder;
  }

  private ItemStack wear(String slot, ItemStack item) {
    // A null item fails here, while Bukkit accepts null to empty the slot.
    System.out.println("[" + holder.getName() + "] " + slot + ": " + item.getType());
    return item;
  }

  public ItemStack getHelmet() {
    return helmet;
  }

  public void setHelmet(ItemStack item) {
    helmet = wear("helmet", item);
  }

  public ItemStack getChestplate() {
    return chestplate;
  }

  public void setChestplate(ItemStack item) {
    chestplate = wear("chestplate", item);
  }

  public ItemStack getLeggings() {
    return leggings;
  }

  public void setLeggings(ItemStack item) {
    leggings = wear("leggings", item);
  }

  public ItemStack getBoots() {
    return boots;
  }

  public void setBoots(ItemStack item) {
    boots = wear("boots", item);
  }
}
