/*
 * A Bukkit plugin that, once enabled, registers itself as an event listener, seeds its data
 * folder, and answers a long list of chat commands through one onCommand dispatcher. Most commands
 * either broadcast colored help or status text to every online player, or cast the sender to a
 * player and change its walk or fly speed, game mode, armor or world PvP flag, or make it run a
 * vanilla command line. The static instance field is set first in onEnable, and getInstance,
 * createResourceFile and the config-reading timer setup all depend on it. Each command branch
 * catches its own exceptions and prints them, so a failing command still returns normally to
 * Bukkit.
 */
package vb.$servercore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.NamespacedKey;
import org.bukkit.boss.BarFlag;
import org.bukkit.boss.BossBar;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FireworkExplodeEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Main plugin class, serving both as the JavaPlugin that Bukkit enables and as the Listener that
 * onEnable registers with the plugin manager, so Bukkit calls its lifecycle, command and event
 * methods on this one object.
 */
public class PluginMain extends JavaPlugin implements Listener {
  /**
   * Assigned at the very start of onEnable so static helpers such as createResourceFile and
   * getInstance can reach the running plugin; it stays null until the server enables the plugin.
   */
  private static PluginMain instance;

  /**
   * Matches a '#' followed by six hex digits, each captured in its own group. The replacement used
   * in the PvP branches rewrites "#FF00AA" into "&x&F&F&0&0&A&A", the alternate-code form that
   * translateAlternateColorCodes then turns into the section-sign sequence Spigot reads as a hex
   * color.
   */
  public static Pattern HEX_PATTERN =
      java.util.regex.Pattern.compile(
          "#([A-Fa-f0-9])([A-Fa-f0-9])([A-Fa-f0-9])([A-Fa-f0-9])([A-Fa-f0-9])([A-Fa-f0-9])");

  public static void procedure(String function, List args) throws Exception {}

  public static Object function(String function, List args) throws Exception {
    return null;
  }

  /**
   * Runs once when the server enables the plugin. The order matters: the instance must be stored
   * before createResourceFile and the timer's config lookup call getInstance, and
   * saveDefaultConfig must run before config.yml is read from disk further down.
   */
  public void onEnable() {
    instance = this;
    // registerEvents scans this class for @EventHandler methods such as onFireworkExplode; this is
    // passed twice because the object is both the listener and the plugin that owns the
    // registration.
    getServer().getPluginManager().registerEvents(this, this);
    // Copies the bundled classpath resource of that name into the data folder, but only when no
    // file of that name exists there yet; see createResourceFile for the details.
    createResourceFile(".DS_Store");
    // Writes the config.yml bundled in the jar into the data folder when none exists there; an
    // existing file is left as it is, so edits made by server owners survive restarts.
    saveDefaultConfig();
    try {
      // broadcastMessage sends the text to every online player and the console;
      // translateAlternateColorCodes first turns each '&' followed by a valid color or format code
      // into the section sign the client renders.
      Bukkit.broadcastMessage(
          ChatColor.translateAlternateColorCodes('&', "&eServerCore &aEnabled!"));
    } catch (Exception _e) {
      _e.printStackTrace();
    }
    // This try wraps the whole scheduling expression, so an exception while the period argument is
    // computed is printed, the task is simply not scheduled, and enabling continues.
    try {
      // runTaskTimer runs this body on the main server thread, first after a delay of 0 ticks and
      // then once per period; the task is owned by this plugin.
      new BukkitRunnable() {
        public void run() {}
      }.runTaskTimer(
          getInstance(),
          0,
          new Object() {
                // Reads the period straight from config.yml on disk rather than from the cached
                // getConfig copy, so the file's contents at enable time are used. Java evaluates
                // this argument before runTaskTimer is called, so an exception here means no task
                // is created. Periods are in ticks, at 20 per second, so 100 repeats every five
                // seconds.
                public long getValue() {
                  ConfigurationSection s =
                      YamlConfiguration.loadConfiguration(
                          new File(getInstance().getDataFolder(), "config.yml"));
                  // The stored value must be numeric: a missing key gives null and a
                  // NullPointerException on longValue, and a text value gives a
                  // ClassCastException, both caught by the surrounding try. A YAML decimal also
                  // passes the cast and is truncated, so 2.5 becomes 2.
                  return ((Number) s.get("Delay:")).longValue();
                }
              }
                  .getValue());
    } catch (Exception _e) {
      _e.printStackTrace();
    }
  }

  public void onDisable() {}

  /**
   * Single dispatcher for every command this plugin declares. It compares command.getName(), the
   * registered name rather than the alias typed, case-insensitively against each branch in turn,
   * and the first match handles the command. Every path, including a name with no branch, returns
   * true, so Bukkit never prints the command's usage text. Almost all output uses
   * broadcastMessage, so all online players see it, not just the sender.
   */
  public boolean onCommand(
      CommandSender sender, Command command, String label, String[] arguments) {
    // Help page 9, the end of the chain that starts at ServerCore6; it lists the reload commands
    // and, like every help page here, is broadcast to all players.
    if (command.getName().equalsIgnoreCase("servercore9")) {
      try {
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes('&', "&e---&dServercore&e---"));
        // Broadcasting an empty string shows as a blank line that separates the header from the
        // entries.
        Bukkit.broadcastMessage(
            "");
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes('&', "&a/reload - &eReloads server!"));
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes(
                '&', "&a/reloadwhitelist - &eReloads whitelist!"));
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes(
                '&', "&a/servercorereload - &eReload servercore!"));
        Bukkit.broadcastMessage(
            "");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&e---&dServerCore&e---"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Second step of the two-step config reload: servercorereload only warns, and this command
    // performs the reload.
    if (command.getName().equalsIgnoreCase("servercoreconfirm")) {
      try {
        // The three progress lines are sent back to back before any work starts, so they arrive
        // together rather than tracking real progress.
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes('&', "&aReloading servercore."));
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes('&', "&aReloading servercore.."));
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes('&', "&aReloading servercore..."));
        // reloadConfig drops the cached configuration and reads config.yml from disk again; the
        // repeating task set up in onEnable keeps the period it was given and is not rescheduled
        // by this call.
        getInstance().reloadConfig();
        // Because this line follows reloadConfig inside the same try, it is skipped if anything
        // before it throws.
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes('&', "&aServercore reloaded!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // First step of the config reload pair; it changes nothing and only tells players to run
    // servercoreconfirm.
    if (command.getName().equalsIgnoreCase("servercorereload")) {
      try {
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes(
                '&', "&cAre you sure you want to do this? This might cause bugs!"));
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes(
                '&', "&cTo confirm, do /servercoreconfirm"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Confirmation step for reloadwhitelist; Bukkit.reloadWhitelist re-reads the server's
    // whitelist from disk, and the success line is sent only after that call returns.
    if (command.getName().equalsIgnoreCase("whitelistconfirm")) {
      try {
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes('&', "&aReloading whitelist."));
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes('&', "&aReloading whitelist.."));
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes('&', "&aReloading whitelist..."));
        Bukkit.reloadWhitelist();
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes('&', "&aWhitelist reloaded!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Warning-only step; the whitelist is not touched until whitelistconfirm is run.
    if (command.getName().equalsIgnoreCase("reloadwhitelist")) {
      try {
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes(
                '&',
                "&cAre you sure you want to reload? To confirm, Do /whitelistconfirm"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Confirmation step for the reload command; the two warning lines are broadcast before
    // anything is reloaded.
    if (command.getName().equalsIgnoreCase("confirm")) {
      try {
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes(
                '&', "&cReloading server! Please note that this command is NOT supported and "));
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes(
                '&', "&cmight cause memory leaks!"));
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes('&', "&aReloading..."));
        // Bukkit.reload does not return until the server has reloaded its configuration and
        // plugins, so the line after it is sent only once that whole process is over.
        Bukkit.reload();
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes('&', "&aReloading done!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Warning step for the server reload; only the confirm command actually calls Bukkit.reload.
    if (command.getName().equalsIgnoreCase("reload")) {
      try {
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes(
                '&',
                "&cAre you sure you want to reload? Please note that reloading might cause memory leaks causing your server to get ruined forever!"));
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes('&', "&cTo confirm, Do /confirm"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Turns PvP off in the sender's current world only, then shows a full red boss bar and an
    // action-bar line to that sender. The sender is cast to Entity and then to Player, so a
    // console sender throws ClassCastException, which is printed and ends the branch before
    // anything changes.
    if (command.getName().equalsIgnoreCase("pvpoff")) {
      // Both PvP branches build the same key, "pvp" namespaced by this plugin, for the boss bar
      // they create.
      NamespacedKey key = new NamespacedKey(this, "pvp");
      BossBar bar = null;
      try {
        ((Entity) sender).getWorld().setPVP(false);
        // The title is colored in three passes: translate '&' codes, rewrite any "#RRGGBB" into
        // "&x&R&R&G&G&B&B" with HEX_PATTERN, then translate again so the codes inserted by the
        // rewrite also become section signs.
        bar =
            org.bukkit.Bukkit.createBossBar(
                key,
                ChatColor.translateAlternateColorCodes(
                    '&', HEX_PATTERN
                        .matcher(
                            ChatColor.translateAlternateColorCodes('&', "&e---&dPVP is turned OFF!&e---"))
                        .replaceAll("&x&$1&$2&$3&$4&$5&$6")),
                org.bukkit.boss.BarColor.RED,
                org.bukkit.boss.BarStyle.SOLID,
                new BarFlag[0]);
        // Boss bar progress runs from 0.0 to 1.0, so 1 draws the bar completely filled.
        bar.setProgress(1);
        // A boss bar is shown only to players added to it, here just the sender; the statement
        // after it sends the same style of text to the sender's action bar, where fromLegacyText
        // splits the section-sign codes into chat components.
        bar.addPlayer((Player) sender);
        ((Player) sender)
            .spigot()
            .sendMessage(
                net.md_5.bungee.api.ChatMessageType.ACTION_BAR,
                net.md_5.bungee.api.chat.TextComponent.fromLegacyText(
                    ChatColor.translateAlternateColorCodes(
                        '&', HEX_PATTERN
                            .matcher(
                                ChatColor.translateAlternateColorCodes(
                                    '&', "&e---&dPvp is now off.&e---"))
                            .replaceAll("&x&$1&$2&$3&$4&$5&$6"))));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Mirror of pvpoff: enables PvP in the sender's current world and shows the same kind of boss
    // bar and action-bar text under the same "pvp" key, with the same failure for non-entity
    // senders.
    if (command.getName().equalsIgnoreCase("pvpon")) {
      NamespacedKey key = new NamespacedKey(this, "pvp");
      BossBar bar = null;
      try {
        ((Entity) sender).getWorld().setPVP(true);
        bar =
            org.bukkit.Bukkit.createBossBar(
                key,
                ChatColor.translateAlternateColorCodes(
                    '&', HEX_PATTERN
                        .matcher(
                            ChatColor.translateAlternateColorCodes('&', "&e---&dPVP is turned ON!&e---"))
                        .replaceAll("&x&$1&$2&$3&$4&$5&$6")),
                org.bukkit.boss.BarColor.RED,
                org.bukkit.boss.BarStyle.SOLID,
                new BarFlag[0]);
        bar.setProgress(1);
        bar.addPlayer((Player) sender);
        ((Player) sender)
            .spigot()
            .sendMessage(
                net.md_5.bungee.api.ChatMessageType.ACTION_BAR,
                net.md_5.bungee.api.chat.TextComponent.fromLegacyText(
                    ChatColor.translateAlternateColorCodes(
                        '&', HEX_PATTERN
                            .matcher(
                                ChatColor.translateAlternateColorCodes(
                                    '&', "&e---&dPvp is now on.&e---"))
                            .replaceAll("&x&$1&$2&$3&$4&$5&$6"))));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Sets both fly and walk speed to 1, the top of the range from -1 to 1 that Bukkit accepts for
    // these setters; the result message goes to all players, not only the sender.
    if (command.getName().equalsIgnoreCase("flash")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed(1);
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed(1);
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes(
                '&', "&eBecame flash! Try to walk or fly!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Slows the sender's walking and flying to 0.1 each; a non-player sender fails at the cast,
    // the catch prints the exception, and nothing is broadcast.
    if (command.getName().equalsIgnoreCase("snail")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed((float) 0.1);
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed((float) 0.1);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eBecame a snail! Try to walk or fly!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Help page 8, reached from ServerCore7 and pointing on to ServerCore9; it lists the speed and
    // PvP commands handled elsewhere in this dispatcher.
    if (command.getName().equalsIgnoreCase("ServerCore8")) {
      try {
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes(
                '&', "&e---&dServerCore&e---"));
        Bukkit.broadcastMessage(
            "");
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes(
                '&', "&a/speed - &eBecome flash!"));
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes(
                '&', "&a/slow - &eBecome a turtle!"));
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes(
                '&', "&a/Snail - &EBecome a snail!"));
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes(
                '&', "&a/Flash - &eBecome flash!"));
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes(
                '&', "&a/pvpon - &eToggle pvp to on."));
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes(
                '&', "&a/pvpoff - &eToggle pvp to off."));
        // The "&9" prefix colors the pointer to the next page blue so it stands out from the green
        // command names.
        Bukkit.broadcastMessage(
            ChatColor.translateAlternateColorCodes('&', "&9/ServerCore9 for next page!"));
        Bukkit.broadcastMessage(
            "");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&e---&dServerCore&e---"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Help page 7, listing walkspeed1 through walkspeed10 and pointing on to ServerCore8.
    if (command.getName().equalsIgnoreCase("ServerCore7")) {
      try {
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&e---&dServerCore&e---"));
        Bukkit.broadcastMessage(
            "");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/walkspeed1 - &eChange your walkspeed to value 1."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/walkspeed2 - &eChange your walkspeed to value 2."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/walkspeed3 - &eChange your walkspeed to value 3."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/walkspeed4 - &eChange your walkspeed to value 4."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/walkspeed5 - &eChange your walkspeed to value 5."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/walkspeed6 - &eChange your walkspeed to value 6."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/walkspeed7 - &eChange your walkspeed to value 7."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/walkspeed8 - &eChange your walkspeed to value 8."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/walkspeed9 - &eChange your walkspeed to value 9."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/walkspeed10 - &eChange your walkspeed to value 10."));
        Bukkit.broadcastMessage(
            "");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&9/ServerCore8 for next help page!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&e---&dServerCore&e---"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Help page 6, first page of the second help chain; it lists ServerCoreHelp and flyspeed1
    // through flyspeed10.
    if (command.getName().equalsIgnoreCase("ServerCore6")) {
      try {
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&e---&dServerCore&e---"));
        Bukkit.broadcastMessage(
            "");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&',
                "&a/ServerCoreHelp - &eShows servercorehelp."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/flyspeed1 - &eChange your flyspeed to value 1."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/flyspeed2 - &eChange your flyspeed to value 2."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/flyspeed3 - &eChange your flyspeed to value 3."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/flyspeed4 - &eChange your flyspeed to value 4."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/flyspeed5 - &eChange your flypeed to value 5."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/flyspeed6 - &eChange your flyspeed to value 6."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/flyspeed7 - &eChange your flyspeed to value 7."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/flyspeed8 - &eChange your flyspeed to value 8."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/flyspeed9 - &eChange your flyspeed to value 9."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/flyspeed10 - &eChange your flyspeed to value 10."));
        Bukkit.broadcastMessage(
            "");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&9/ServerCore7 for next help page!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&e---&dServerCore&e---"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Same effect as snail under another name: walk and fly speed both become 0.1, and a broadcast
    // reports it.
    if (command.getName().equalsIgnoreCase("slow")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed((float) 0.1);
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed((float) 0.1);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eBecame snail! Try to walk or fly!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Same effect as flash under another name: both speeds become the maximum 1.
    if (command.getName().equalsIgnoreCase("speed")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed(1);
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed(1);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eBecame flash! Try to sprint and fly!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // The wspeed commands change walk speed only and leave fly speed as it was; level 10 maps to
    // the maximum value 1.
    if (command.getName().equalsIgnoreCase("wspeed10")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed(1);
        // In "&910" the "&9" is the blue color code, so players see "10" in blue after the yellow
        // text.
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eWalkspeed set to &910"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Level 9 maps to 0.9; as in the other branches, the speed is set before the message, so a
    // failed cast suppresses the message.
    if (command.getName().equalsIgnoreCase("wspeed9")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed((float) 0.9);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eWalkspeed set to &99"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("wspeed8")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed((float) 0.9);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eWalkspeed set to &98"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Level 7 maps to 0.8.
    if (command.getName().equalsIgnoreCase("wspeed7")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed((float) 0.8);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eWalkspeed set to &97"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("wspeed6")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed((float) 0.7);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eWalkspeed set to &96"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("wspeed5")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed((float) 0.6);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eWalkspeed set to &95"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("wspeed4")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed((float) 0.5);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eWalkspeed set to &94"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("wspeed3")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed((float) 0.4);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eWalkspeed set to &93"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("wspeed2")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed((float) 0.3);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eWalkspeed set to &92"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Lowest wspeed level, 0.2; in the branches from here up to level 7 each level adds 0.1, so
    // level 4 gives 0.5 and level 7 gives 0.8.
    if (command.getName().equalsIgnoreCase("wspeed1")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed((float) 0.2);
        // In "&91" only the trailing 1 is displayed, in blue; "&9" is a color code and not part of
        // the number.
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eWalkspeed set to &91"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // The walkspeed commands also change walk speed only; this top level sets the maximum 1 and
    // reports level 10.
    if (command.getName().equalsIgnoreCase("walkspeed10")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed(1);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eWalkspeed set to &910"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Level 9 sets 0.9 and reports "9" in blue after the yellow text.
    if (command.getName().equalsIgnoreCase("walkspeed9")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed((float) 0.9);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eWalkspeed set to &99"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("walkspeed8")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed((float) 0.9);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eWalkspeed set to &98"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Here the broadcast is sent before the speed is set, so if the cast to Player fails, the
    // message has already gone out although no speed changed.
    if (command.getName().equalsIgnoreCase("walkspeed7")) {
      try {
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eWalkspeed set to &97"));
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed((float) 0.7);
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("walkspeed6")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed((float) 0.7);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eWalkspeed set to &96"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("walkspeed5")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed((float) 0.6);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eWalkspeed set to &95"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("walkspeed4")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed((float) 0.4);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eWalkspeed set to &94"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("walkspeed3")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed((float) 0.4);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eWalkspeed set to &93"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("walkspeed2")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed((float) 0.3);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eWalkspeed set to &92"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Lowest walkspeed level sets 0.2, the same value as wspeed1.
    if (command.getName().equalsIgnoreCase("walkspeed1")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setWalkSpeed((float) 0.2);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eWalkspeed set to &91"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // The fspeed commands change fly speed only, leaving walk speed untouched; level 10 sets the
    // maximum 1.
    if (command.getName().equalsIgnoreCase("fspeed10")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed(1);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eFlyspeed set to &910"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Level 9 maps to 0.9.
    if (command.getName().equalsIgnoreCase("fspeed9")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed((float) 0.9);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eFlyspeed set to &99"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Level 8 maps to 0.8.
    if (command.getName().equalsIgnoreCase("fspeed8")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed((float) 0.8);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eFlyspeed set to &98"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("fspeed7")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed((float) 0.8);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eFlyspeed set to &97"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("fspeed6")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed((float) 0.7);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eFlyspeed set to &96"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("fspeed5")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed((float) 0.6);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eFlyspeed set to &95"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("fspeed4")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed((float) 0.5);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eFlyspeed set to &94"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("fspeed3")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed((float) 0.4);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eFlyspeed set to &93"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("fspeed2")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed((float) 0.3);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eFlyspeed set to &92"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Lowest fspeed level sets 0.2; from level 1 to level 6 each level adds 0.1, so level 4 gives
    // 0.5.
    if (command.getName().equalsIgnoreCase("fspeed1")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed((float) 0.2);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eFlyspeed set to &91"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // The flyspeed commands also change fly speed only; this top level sets the maximum 1 and
    // reports "10" in blue.
    if (command.getName().equalsIgnoreCase("flyspeed10")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed(1);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eFlyspeed set to &910"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Level 9 sets 0.9.
    if (command.getName().equalsIgnoreCase("flyspeed9")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed((float) 0.9);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eFlyspeed set to &99"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("flyspeed8")) {
      try {
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eFlyspeed set to &98"));
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed((float) 0.9);
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("flyspeed7")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed((float) 0.8);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eFlyspeed set to &97"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("flyspeed6")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed((float) 0.7);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eFlyspeed set to &96"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("flyspeed5")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed((float) 0.6);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eFlyspeed set to &95"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("flyspeed4")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed((float) 0.5);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eFlyspeed set to &94"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("flyspeed3")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed((float) 0.4);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eFlyspeed set to &93"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("flyspeed2")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed((float) 0.3);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eFlyspeed set to &92"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Lowest flyspeed level sets 0.2, the same value as fspeed1.
    if (command.getName().equalsIgnoreCase("flyspeed1")) {
      try {
        ((org.bukkit.entity.Player) sender)
            .setFlySpeed((float) 0.2);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eFlyspeed set to &91"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Makes the player run the command line "servercore" as if typed, so the player's own
    // permissions apply; the nested command finishes before this branch returns. A console sender
    // fails at the cast and nothing is run.
    if (command.getName().equalsIgnoreCase("ServerCoreHelp")) {
      try {
        ((org.bukkit.entity.Player) sender).performCommand("servercore");
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // performCommand runs the vanilla weather command as the player, so the player's permissions
    // decide whether it succeeds; its boolean result is ignored and the confirmation is broadcast
    // either way.
    if (command.getName().equalsIgnoreCase("thunder")) {
      try {
        ((org.bukkit.entity.Player) sender).performCommand("weather thunder");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eWeather set to &9thunder!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Runs "weather clear" as the player; the broadcast follows regardless of whether the weather
    // actually changed.
    if (command.getName().equalsIgnoreCase("sun")) {
      try {
        ((org.bukkit.entity.Player) sender).performCommand("weather clear");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eWeather set to &esun!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Runs "weather rain" as the player; "&b" colors the word "rain" aqua in the broadcast.
    if (command.getName().equalsIgnoreCase("rain")) {
      try {
        ((org.bukkit.entity.Player) sender).performCommand("weather rain");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eChanged weather to &brain!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Runs "time set noon" as the player and then broadcasts the confirmation to everyone.
    if (command.getName().equalsIgnoreCase("noon")) {
      try {
        ((org.bukkit.entity.Player) sender).performCommand("time set noon");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eTime set to &cnoon."));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Runs "time set night" as the player and then broadcasts the confirmation to everyone.
    if (command.getName().equalsIgnoreCase("night")) {
      try {
        ((org.bukkit.entity.Player) sender).performCommand("time set night");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eTime set to &9night"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Here the confirmation is broadcast before "time set day" runs, so it is sent even when the
    // cast to Player then fails.
    if (command.getName().equalsIgnoreCase("day")) {
      try {
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&etime set to &cday"));
        ((org.bukkit.entity.Player) sender).performCommand("time set day");
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Help page 5, the end of the first help chain; it lists the time and weather commands handled
    // above.
    if (command.getName().equalsIgnoreCase("ServerCore5")) {
      try {
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&e---&dServerCore&e---"));
        Bukkit.broadcastMessage(
            null);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/ServerCore5 - &eShow this menu!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/day - &eSet the time in your world to day!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/night - &eSet the time in your world to night!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/noon - &eSet the time in your world to noon!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/rain - &eSet the weather in your world to rain!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/sun - &eSet the weather in your world to sun!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/thunder - &eSet the weather in your world to thunder!"));
        Bukkit.broadcastMessage(
            null);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&e---&dServerCore&e---"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Help page 4, listing the game-mode shortcut commands and pointing on to ServerCore5.
    if (command.getName().equalsIgnoreCase("ServerCore4")) {
      try {
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&e---&dServerCore&e---"));
        Bukkit.broadcastMessage(
            null);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/gmc - &eChange to gamemode creative!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/gma - &eChange to gamemode adventure!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/gmspec - &eChange to gamemode spectator."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/survival - &eChange to gamemode survival."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/creative - &eChange to gamemode creative."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/adventure - &eChange to gamemode adventure."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/spectator - &eChange to gamemode spectator."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/ServerCore4 - &eShow this menu!"));
        Bukkit.broadcastMessage(
            null);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&9/ServerCore5 to show next page!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&e---&dServerCore&e---"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Switches the player to spectator by running the vanilla gamemode command as that player;
    // unlike its siblings, this branch broadcasts no message.
    if (command.getName().equalsIgnoreCase("spectator")) {
      try {
        ((org.bukkit.entity.Player) sender).performCommand("gamemode spectator");
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Runs "gamemode adventure" as the player, then broadcasts the change to all players.
    if (command.getName().equalsIgnoreCase("adventure")) {
      try {
        ((org.bukkit.entity.Player) sender).performCommand("gamemode adventure");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eChanged to gamemode &aadventure &emode!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Runs "gamemode creative" as the player, then broadcasts the change.
    if (command.getName().equalsIgnoreCase("creative")) {
      try {
        ((org.bukkit.entity.Player) sender).performCommand("gamemode creative");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eChanged to gamemode &acreative &emode"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Runs "gamemode survival" as the player, then broadcasts the change.
    if (command.getName().equalsIgnoreCase("survival")) {
      try {
        ((org.bukkit.entity.Player) sender).performCommand("gamemode survival");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eChanged to gamemde &asurvival &emode!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // The message is broadcast before the game mode changes, so it appears even if the cast or the
    // nested command fails.
    if (command.getName().equalsIgnoreCase("gmspec")) {
      try {
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eChanged to gamemode &aspectator &emode!"));
        ((org.bukkit.entity.Player) sender).performCommand("gamemode spectator");
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Short alias behaving like adventure: vanilla command as the player, then a broadcast.
    if (command.getName().equalsIgnoreCase("gma")) {
      try {
        ((org.bukkit.entity.Player) sender).performCommand("gamemode adventure");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eChanged to gamemode &aadventure &emode"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Short alias behaving like creative: vanilla command as the player, then a broadcast.
    if (command.getName().equalsIgnoreCase("gmc")) {
      try {
        ((org.bukkit.entity.Player) sender).performCommand("gamemode creative");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eChanged gamemode to &acreative &emode!!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Short alias behaving like survival: vanilla command as the player, then a broadcast.
    if (command.getName().equalsIgnoreCase("gms")) {
      try {
        ((org.bukkit.entity.Player) sender).performCommand("gamemode survival");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eChanged to &asurvival &emode!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Broadcasts a suggestion split over two lines; the second line contains no '&' codes and is
    // sent without translation, so it shows in the default chat color.
    if (command.getName().equalsIgnoreCase("PluginTips")) {
      try {
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&aPlease add the plugins: &cDeluxehub,"));
        Bukkit.broadcastMessage(
            "Placeholderapi, Chatcolor and znpcs for a better minecraft server.");
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Broadcasts a fixed version line written into the code; it is not read from the plugin's
    // description file.
    if (command.getName().equalsIgnoreCase("ServerCoreVersion")) {
      try {
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&dThis server is running servercore version &n&c1.5"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // The broadcast precedes the game-mode change here, so it is sent even if the sender is not a
    // player.
    if (command.getName().equalsIgnoreCase("gamemode3")) {
      try {
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eChanged to gamemode &aspectator!"));
        ((org.bukkit.entity.Player) sender).performCommand("gamemode spectator");
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Numbered alias for adventure mode: runs the vanilla command first, then broadcasts.
    if (command.getName().equalsIgnoreCase("gamemode2")) {
      try {
        ((org.bukkit.entity.Player) sender).performCommand("gamemode adventure");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eChanged to gamemode &aadventure"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Numbered alias for creative mode: runs the vanilla command first, then broadcasts.
    if (command.getName().equalsIgnoreCase("gamemode1")) {
      try {
        ((org.bukkit.entity.Player) sender).performCommand("gamemode creative");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eChanged to gamemode &acreative!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Forwards all arguments to vanilla "tell" as the player, joined with single spaces: "/msg
    // Alex hi there" becomes "tell Alex hi there". With no arguments String.join returns "", so
    // the line sent is "tell " and the vanilla command handles that on its own.
    if (command.getName().equalsIgnoreCase("msg")) {
      try {
        ((org.bukkit.entity.Player) sender).performCommand("tell " + String.join(" ", arguments));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Admin help page; like the other help pages it is broadcast to every online player rather
    // than sent only to the sender.
    if (command.getName().equalsIgnoreCase("adminhelp")) {
      try {
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&e---&dServerCoreAdminHelp&e---"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&c/ban [player] [reason] - &eBan someone!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&c/kick [player] [reason] - &eKick someone!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&c/armor - &eGive you an unfair advantage!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&c/cheat - &eGives you full diamond armor!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&e---&dServerCoreAdminHelp&e---"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Adds the sender's player-kill and mob-kill statistics and broadcasts the total on its own
    // line between two text lines; for example 3 player kills and 12 mob kills broadcast "15". A
    // console sender fails at the cast after the first line has already been sent.
    if (command.getName().equalsIgnoreCase("kills")) {
      try {
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&cYou now have"));
        Bukkit.broadcastMessage(
            String.valueOf(
                ((org.bukkit.entity.Player) sender).getStatistic(org.bukkit.Statistic.PLAYER_KILLS)
                    + ((org.bukkit.entity.Player) sender).getStatistic(org.bukkit.Statistic.MOB_KILLS)));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&ckills!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Help page 3, listing numbered game-mode aliases, msg and the info commands, and pointing on
    // to ServerCore4.
    if (command.getName().equalsIgnoreCase("ServerCore3")) {
      try {
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&e---&dServerCore&e---"));
        Bukkit.broadcastMessage(
            null);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/gm1 - &eChange gamemode to creative mode!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/gm2 - &eChange gamemode to adventure mode!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/gm3 - &eChange gamemode to spectator mode!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/msg [player] - &ePrivate message someone!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/gamemode1 - &eChange to gamemode creative!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/gamemode2 - &eChange to gamemode adventure!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/gamemode3 - &eChange to gamemode spectator"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&',
                "&a/ServerCoreVersion - &eShow what version your ServerCore plugin is running at!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&',
                "&a/PluginTips - &eShow tips for plugins to add to your server."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/gms - &eChange to gamemode survival."));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&9/ServerCore4 to get to the next page!"));
        Bukkit.broadcastMessage(
            null);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&e---&dServerCore&e---"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Help page 2, listing the kill usage and the long game-mode aliases, and pointing on to
    // ServerCore3.
    if (command.getName().equalsIgnoreCase("ServerCore2")) {
      try {
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&e---&dServerCore&e---"));
        Bukkit.broadcastMessage(
            null);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/kill [player] - &eKill someone!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/gmadventure - &eChange gamemode to adventure mode!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/gmspectator - &eChange gamemode to spectator mode!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/gmcreative - &eChange gamemode to creative mode!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/gmsurvival - &eChange gamemode to survival mode!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/gm0 - &eChange gamemode to survival mode!"));
        Bukkit.broadcastMessage(
            null);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&9/ServerCore3 for the next page! "));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&e---&dServerCore&e---"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Help page 1, the start of the first help chain; the ServerCoreHelp command also leads here
    // by running "servercore". The "next page" pointer is sent after the closing footer line.
    if (command.getName().equalsIgnoreCase("ServerCore")) {
      try {
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&e---&dServerCore&e---"));
        Bukkit.broadcastMessage(
            null);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/hello - &eHi!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/kick [player] [reason] - &eKick someone!"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&a/ban [player] [reason] - &eBan someone!"));
        Bukkit.broadcastMessage(
            null);
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&e---&dServerCore&e---"));
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&9/ServerCore2 for next page!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Puts a new, unenchanted diamond piece into each of the four armor slots; each setter
    // replaces whatever item was in that slot, and the replaced items are not given back to the
    // player.
    if (command.getName().equalsIgnoreCase("armor")) {
      try {
        ((org.bukkit.entity.Player) sender).getInventory()
            .setChestplate(new org.bukkit.inventory.ItemStack(org.bukkit.Material.DIAMOND_CHESTPLATE));
        ((org.bukkit.entity.Player) sender).getInventory()
            .setBoots(new org.bukkit.inventory.ItemStack(org.bukkit.Material.DIAMOND_BOOTS));
        ((org.bukkit.entity.Player) sender).getInventory()
            .setHelmet(new org.bukkit.inventory.ItemStack(org.bukkit.Material.DIAMOND_HELMET));
        ((org.bukkit.entity.Player) sender).getInventory()
            .setLeggings(new org.bukkit.inventory.ItemStack(org.bukkit.Material.DIAMOND_LEGGINGS));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Broadcasts a fixed greeting to every online player; it uses no sender data, so it also works
    // from the console.
    if (command.getName().equalsIgnoreCase("hello")) {
      try {
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&9Hi!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Only broadcasts usage text; no player is kicked by this branch, and any arguments are
    // ignored.
    if (command.getName().equalsIgnoreCase("kick")) {
      try {
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&9Usage(s): &e/kick [player] [reason]"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Only broadcasts usage text; no player is banned by this branch, and any arguments are
    // ignored.
    if (command.getName().equalsIgnoreCase("ban")) {
      try {
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&9Usage(s): &c/ban [player] [reason]"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Only broadcasts usage text; no player is killed by this branch, and any arguments are
    // ignored.
    if (command.getName().equalsIgnoreCase("kill")) {
      try {
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&9Usage(s): /kill [player]"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Runs "gamemode spectator" as the player, then broadcasts the change to everyone.
    if (command.getName().equalsIgnoreCase("gmspectator")) {
      try {
        ((org.bukkit.entity.Player) sender).performCommand("gamemode spectator");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eChanged to gamemode &aspectator!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Runs "gamemode adventure" as the player, then broadcasts the change.
    if (command.getName().equalsIgnoreCase("gmadventure")) {
      try {
        ((org.bukkit.entity.Player) sender).performCommand("gamemode adventure");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eChanged to gamemode &aadventure!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // The broadcast comes first, then "gamemode creative" runs as the player, so the message
    // appears even when the cast fails.
    if (command.getName().equalsIgnoreCase("gmcreative")) {
      try {
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eChanged to gamemode &acreative!"));
        ((org.bukkit.entity.Player) sender).performCommand("gamemode creative");
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Runs "gamemode survival" as the player, then broadcasts the change.
    if (command.getName().equalsIgnoreCase("gmsurvival")) {
      try {
        ((org.bukkit.entity.Player) sender).performCommand("gamemode survival");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eChanged to gamemode &asurvival!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    if (command.getName().equalsIgnoreCase("survival")) {
      return true;
    }
    // Numbered alias for spectator: vanilla command as the player, then a broadcast.
    if (command.getName().equalsIgnoreCase("gm3")) {
      try {
        ((org.bukkit.entity.Player) sender).performCommand("gamemode spectator");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eChanged to gamemode &aspectator!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Numbered alias for adventure: vanilla command as the player, then a broadcast.
    if (command.getName().equalsIgnoreCase("gm2")) {
      try {
        ((org.bukkit.entity.Player) sender).performCommand("gamemode adventure");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eChanged to gamemode &aadventure!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Message first, then "gamemode survival" as the player, so the broadcast goes out even if the
    // change fails.
    if (command.getName().equalsIgnoreCase("gm0")) {
      try {
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eChanged to gamemode &asurvival!"));
        ((org.bukkit.entity.Player) sender).performCommand("gamemode survival");
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Numbered alias for creative: vanilla command as the player, then a broadcast.
    if (command.getName().equalsIgnoreCase("gm1")) {
      try {
        ((org.bukkit.entity.Player) sender).performCommand("gamemode creative");
        Bukkit.broadcastMessage(
            org.bukkit.ChatColor.translateAlternateColorCodes(
                '&', "&eYou have changed gamemode to gamemode &aCREATIVE!"));
      } catch (Exception _e) {
        _e.printStackTrace();
      }
      return true;
    }
    // Reached only when no branch matched the command name; returning true tells Bukkit the
    // command was handled, so no usage text is printed.
    return true;
  }

  /**
   * Normalizes any value into a List: lists pass through, arrays, collections and iterators are
   * copied element by element, and anything else becomes a one-element list.
   */
  public static List createList(Object _obj) {
    if (_obj instanceof List) {
      // A List argument is returned as is, not copied, so later changes through the result also
      // change the caller's list.
      return (List) _obj;
    } else {
      List _list = new ArrayList();
      // A null argument fails both instanceof checks and then throws NullPointerException on
      // getClass. Reflection is used so primitive arrays work too: an int[] of {4, 7} becomes a
      // list holding the Integers 4 and 7.
      if (_obj.getClass().isArray()) {
        int _len = java.lang.reflect.Array.getLength(_obj);
        for (int _idx = 0; _idx < _len; _idx++)
          _list.add(java.lang.reflect.Array.get(_obj, _idx));
      } else if (_obj instanceof Collection)
        _list.addAll((Collection) _obj);
      else if (_obj instanceof Iterator) ((Iterator) _obj).forEachRemaining(_list::add);
      else _list.add(_obj);
      // An Iterator argument has been consumed by now, since forEachRemaining drains it. Any other
      // object, including a Map, which is neither a Collection nor an Iterator, ends up as the
      // single element, so "abc" gives a list holding just "abc".
      return _list;
    }
  }

  /**
   * Copies a classpath resource of the given name into the plugin's data folder, only when that
   * target file does not yet exist, so existing files are never overwritten.
   */
  public static void createResourceFile(String filename) {
    // getInstance must already return the enabled plugin, so this helper can only be used once
    // onEnable has stored the instance; before that the call fails with NullPointerException.
    java.nio.file.Path file = getInstance().getDataFolder().toPath().resolve(filename);
    if (java.nio.file.Files.notExists(file))
      try (java.io.InputStream in =
          PluginMain.class.getResourceAsStream("/" + filename)) {
        // The data folder itself may not exist on first start, so every missing parent directory
        // is created before copying; for "a/b.txt" that is the data folder and its "a" subfolder.
        java.nio.file.Files.createDirectories(file.getParent());
        // Files.copy without options refuses to replace an existing target and throws
        // FileAlreadyExistsException, an IOException, which the catch prints; the resource stream
        // is closed by the try-with-resources either way.
        java.nio.file.Files.copy(in, file);
      } catch (java.io.IOException e) {
        // I/O failures are printed and swallowed, so callers carry on with no copied file and are
        // not told about it.
        e.printStackTrace();
      }
  }

  /**
   * Returns the plugin stored by onEnable; it is null until the server has enabled the plugin.
   */
  public static PluginMain getInstance() {
    return instance;
  }

  @EventHandler(priority = EventPriority.NORMAL)
  public void onFireworkExplode(FireworkExplodeEvent event) throws Exception {}
}
