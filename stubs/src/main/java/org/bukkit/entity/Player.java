// Stand-in for the Bukkit API's Player: the one player online on the stand-in Server.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.Server;
import org.bukkit.Statistic;
import org.bukkit.World;
import org.bukkit.boss.BossBar;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender, Entity {
  /** What reached the player's chat, the boss bars shown and the last action bar. */
  public final List<String> chat = new ArrayList<>();
  public final List<BossBar> bossBars = new ArrayList<>();
  public String actionBar;
  private final Server server;
  private final String name;
  private final PlayerInventory inventory = new PlayerInventory(this);
  private float walkSpeed = 0.2f;
  private float flySpeed = 0.1f;
  private final Map<Statistic, Integer> statistics = new EnumMap<>(Statistic.class);

  public Player(Server server, String name) {
    this.server = server;
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void sendMessage(String message) {
    chat.add(message);
    System.out.println("[to " + name + "] " + message);
  }

  public World getWorld() {
    return server.world;
  }

  public PlayerInventory getInventory() {
    return inventory;
  }

  public boolean performCommand(String command) {
    return server.dispatch(this, command);
  }

  public float getWalkSpeed() {
    return walkSpeed;
  }

  public void setWalkSpeed(float value) {
    walkSpeed = checkSpeed(value);
    System.out.println("[" + name + "] walk speed " + value);
  }

  public float getFlySpeed() {
    return flySpeed;
  }

  public void setFlySpeed(float value) {
    flySpeed = checkSpeed(value);
    System.out.println("[" + name + "] fly speed " + value);
  }

  private static float checkSpeed(float value) {
    if (value < -1 || value > 1) {
      throw new IllegalArgumentException(value + " is not in the range -1 to 1");
    }
    return value;
  }

  public int getStatistic(Statistic statistic) {
    // Every statistic reads 0 until set, while Bukkit throws for statistics that need a material
    // or entity type.
    return statistics.getOrDefault(statistic, 0);
  }

  public void setStatistic(Statistic statistic, int value) {
    // Negative values are kept here, while Bukkit rejects them.
    statistics.put(statistic, value);
  }

  public Spigot spigot() {
    return new Spigot();
  }

  public class Spigot {
    public void sendMessage(ChatMessageType position, BaseComponent... components) {
      actionBar = BaseComponent.toLegacyText(components);
      System.out.println("[" + position + " to " + name + "] " + actionBar);
    }
  }
}
