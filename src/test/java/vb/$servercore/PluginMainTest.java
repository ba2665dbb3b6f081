/*
 * Exercises the ServerCore plug-in end to end. Each test gets a fresh server in a temporary folder
 * with one player, Steve. The test drives it by typing lines and then checks Steve's chat, the
 * console, the log of game commands, the scheduled tasks and Steve's own state. Nothing carries
 * over between tests because start rebuilds the server and the plug-in before each one.
 */
package vb.$servercore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Statistic;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Through the stand-in server, which loads the plug-in from plugin.yml as the start does. */
class PluginMainTest {
  /**
   * JUnit gives each test a new empty directory, so a config.yml written by one test is never seen
   * by the next.
   */
  @TempDir File folder;
  Server server;
  Player steve;

  @BeforeEach
  void start() throws Exception {
    server = new Server(folder, "Steve");
    // Loading already enables the plug-in, so every test begins with the enable broadcast in the
    // console and in Steve's chat.
    server.load();
    steve = server.player;
  }

  /**
   * Returns Steve's live chat list, not a copy, so a caller must finish reading it before the next
   * typed call clears it.
   */
  List<String> typed(String line) {
    steve.chat.clear();
    server.type(line);
    return steve.chat;
  }

  @Test
  void enableBroadcastsWritesDataFolderAndSchedulesTimer() {
    // Exactly one message reached the console, and Steve received the identical list.
    assertEquals(List.of("\u00a7eServerCore \u00a7aEnabled!"), server.console.messages);
    assertEquals(server.console.messages, steve.chat);
    File data = new File(folder, "plugins/ServerCore");
    assertTrue(new File(data, "config.yml").isFile());
    assertTrue(new File(data, ".DS_Store").isFile());
    assertEquals(1, server.tasks.size());
    // A period of 20 ticks is one second, at the 50 ms tick that BukkitRunnable notes.
    assertEquals(20, server.tasks.get(0).getPeriod());
  }

  @Test
  void helpPagesReachThePlayerTranslated() {
    // Each page must contain its listed line and more than five lines in all, which shows a whole
    // page was sent. No line may keep an &, which shows every line went through colour
    // translation.
    Map<String, String> pages =
        Map.ofEntries(
            Map.entry("/servercore", "\u00a7a/hello - \u00a7eHi!"),
            Map.entry("/servercore2", "\u00a7a/kill [player] - \u00a7eKill someone!"),
            Map.entry("/servercore3", "\u00a7a/msg [player] - \u00a7ePrivate message someone!"),
            Map.entry("/servercore4", "\u00a7a/gmc - \u00a7eChange to gamemode creative!"),
            Map.entry("/servercore5", "\u00a7a/day - \u00a7eSet the time in your world to day!"),
            Map.entry("/servercore6", "\u00a7a/flyspeed1 - \u00a7eChange your flyspeed to value 1."),
            Map.entry("/servercore7", "\u00a7a/walkspeed1 - \u00a7eChange your walkspeed to value 1."),
            Map.entry("/servercore8", "\u00a7a/Snail - \u00a7eBecome a snail!"),
            Map.entry("/servercore9", "\u00a7a/reload - \u00a7eReloads server!"),
            Map.entry("/adminhelp", "\u00a7c/cheat - \u00a7eGives you full diamond armor!"),
            Map.entry("/servercorehelp", "\u00a7a/hello - \u00a7eHi!"));
    pages.forEach(
        (page, line) -> {
          List<String> chat = typed(page);
          assertTrue(chat.contains(line), page);
          assertTrue(chat.size() > 5, page);
          assertTrue(chat.stream().noneMatch(l -> l.contains("&")), page);
        });
  }

  @Test
  void infoAndUsageCommands() {
    assertEquals(List.of("\u00a79Hi!"), typed("/hello"));
    assertEquals(List.of("\u00a79Usage(s): \u00a7e/kick [player] [reason]"), typed("/kick"));
    // A player name alone still gets the usage text, so /ban needs a reason as well.
    assertEquals(List.of("\u00a79Usage(s): \u00a7c/ban [player] [reason]"), typed("/ban Alex"));
    assertEquals(List.of("\u00a79Usage(s): /kill [player]"), typed("/kill"));
    assertEquals(
        List.of("\u00a7dThis server is running servercore version \u00a7n\u00a7c1.5"),
        typed("/ServerCoreVersion"));
    assertEquals(
        List.of(
            "\u00a7aPlease add the plugins: \u00a7cDeluxehub,",
            "Placeholderapi, Chatcolor and znpcs for a better minecraft server."),
        typed("/plugintips"));
  }

  @Test
  void configReloadRereadsTheFileOnDisk() throws Exception {
    assertTrue(typed("/servercorereload").contains("\u00a7cTo confirm, do /servercoreconfirm"));
    // The key is literally "Delay:", colon included, as the rewritten file below also spells it.
    assertEquals(20, server.plugin.getConfig().get("Delay:"));
    // Changing the file on disk to 40 and then confirming must show 40, so confirm rereads the
    // file rather than keeping the value read at enable.
    Files.writeString(new File(folder, "plugins/ServerCore/config.yml").toPath(), "\"Delay:\": 40\n");
    assertTrue(typed("/servercoreconfirm").contains("\u00a7aServercore reloaded!"));
    assertEquals(40, server.plugin.getConfig().get("Delay:"));
  }

  @Test
  void whitelistReloadAsksThenReloads() {
    assertEquals(
        List.of("\u00a7cAre you sure you want to reload? To confirm, Do /whitelistconfirm"),
        typed("/reloadwhitelist"));
    // The console sees the whitelist reload only after the confirm step, never on the first
    // command.
    assertFalse(server.console.messages.contains("Reloaded the whitelist"));
    assertTrue(typed("/whitelistconfirm").contains("\u00a7aWhitelist reloaded!"));
    assertTrue(server.console.messages.contains("Reloaded the whitelist"));
  }

  @Test
  void serverReloadAsksThenDisablesAndEnablesAgain() {
    JavaPlugin before = server.plugin;
    assertTrue(typed("/reload").contains("\u00a7cTo confirm, Do /confirm"));
    assertEquals(before, server.plugin);
    List<String> chat = typed("/confirm");
    // The first two reply lines are skipped. The enable broadcast in the middle shows the plug-in
    // was enabled again between the two reloading lines.
    assertEquals(
        List.of("\u00a7aReloading...", "\u00a7eServerCore \u00a7aEnabled!", "\u00a7aReloading done!"),
        chat.subList(2, 5));
    assertNotSame(before, server.plugin);
    // Still one task, not two, so the timer of the disabled instance is not left running beside
    // the new one.
    assertEquals(1, server.tasks.size());
  }

  @Test
  void createListTakesArraysCollectionsIteratorsAndSingleObjects() {
    // A primitive int array is boxed element by element into a list of Integer. At the other end,
    // a lone string becomes a one-element list.
    assertEquals(List.of(1, 2), PluginMain.createList(new int[] {1, 2}));
    assertEquals(List.of("a"), PluginMain.createList(Set.of("a")));
    assertEquals(List.of("a", "b"), PluginMain.createList(Arrays.asList("a", "b").iterator()));
    assertEquals(List.of("a"), PluginMain.createList("a"));
  }

  @Test
  void undeclaredCommandIsLeftToTheGame() {
    // A command that plugin.yml does not declare returns false. It is logged as Steve's game
    // command, and nothing beyond the enable broadcast is sent to chat.
    assertFalse(steve.performCommand("tell Alex hi"));
    assertEquals(List.of("Steve: tell Alex hi"), server.gameCommands);
    assertEquals(List.of("\u00a7eServerCore \u00a7aEnabled!"), steve.chat);
  }

  @Test
  void playerOnlyCommandsAtTheConsoleChangeNothing() {
    // Only /pvpoff has a slash, so only it acts for Steve. The bare lines go to the console, so
    // flash leaves the default speeds of 0.2 and 0.1, and pvpon leaves PVP off. The single boss
    // bar is the one that /pvpoff showed.
    server.type("/pvpoff");
    server.type("flash");
    server.type("pvpon");
    assertEquals(0.2f, steve.getWalkSpeed());
    assertEquals(0.1f, steve.getFlySpeed());
    assertFalse(steve.getWorld().getPVP());
    assertEquals(1, steve.bossBars.size());
    assertEquals(List.of("\u00a79Hi!"), typed("/hello"));
  }

  // Player commands

  @Test
  void pvpOffThenOnSetsTheFlagAndShowsBarAndActionBar() {
    // The world starts with PVP on, so off first and then on checks a real change in each
    // direction. The newest boss bar is always the last one in the list.
    for (String state : List.of("off", "on")) {
      server.type("/pvp" + state);
      assertEquals(state.equals("on"), steve.getWorld().getPVP());
      BossBar bar = steve.bossBars.get(steve.bossBars.size() - 1);
      assertEquals(
          "\u00a7e---\u00a7dPVP is turned " + state.toUpperCase() + "!\u00a7e---", bar.getTitle());
      assertEquals(BarColor.RED, bar.getColor());
      assertEquals(BarStyle.SOLID, bar.getStyle());
      assertEquals(1.0, bar.getProgress());
      // The action bar spells the state in lower case, while the boss bar title uses upper case.
      assertEquals("\u00a7e---\u00a7dPvp is now " + state + ".\u00a7e---", steve.actionBar);
    }
  }

  @Test
  void cheatPutsOnFullDiamondArmor() {
    server.type("/cheat");
    PlayerInventory inventory = steve.getInventory();
    assertEquals(Material.DIAMOND_HELMET, inventory.getHelmet().getType());
    assertEquals(Material.DIAMOND_CHESTPLATE, inventory.getChestplate().getType());
    assertEquals(Material.DIAMOND_LEGGINGS, inventory.getLeggings().getType());
    assertEquals(Material.DIAMOND_BOOTS, inventory.getBoots().getType());
  }

  @Test
  void timeAndWeatherCommandsPerformTheGamesCommands() {
    for (String command : List.of("/day", "/night", "/noon", "/sun", "/rain", "/thunder")) {
      server.type(command);
    }
    assertEquals(
        List.of(
            "Steve: time set day",
            "Steve: time set night",
            "Steve: time set noon",
            "Steve: weather clear",
            "Steve: weather rain",
            "Steve: weather thunder"),
        server.gameCommands);
  }

  @Test
  void everySpeedCommandLandsInRangeAndRisesWithItsLevel() {
    for (String family : List.of("walkspeed", "wspeed", "flyspeed", "fspeed")) {
      // Only walkspeed and wspeed contain a w. Flyspeed and fspeed do not, so they check fly
      // speed.
      boolean walk = family.contains("w");
      float previous = 0;
      for (int level = 1; level <= 10; level++) {
        if (walk) {
          // Resetting to -1 before each level means a command that set nothing would fail the
          // speed > 0 check rather than pass on the previous level's value.
          steve.setWalkSpeed(-1);
        } else {
          steve.setFlySpeed(-1);
        }
        List<String> chat = typed("/" + family + level);
        float speed = walk ? steve.getWalkSpeed() : steve.getFlySpeed();
        // Speeds may stay equal between levels but never fall. For example, level 2 may not come
        // out lower than level 1.
        assertTrue(speed > 0 && speed <= 1 && speed >= previous, family + level + ": " + speed);
        assertEquals(
            List.of((walk ? "\u00a7eWalkspeed" : "\u00a7eFlyspeed") + " set to \u00a79" + level), chat);
        previous = speed;
      }
    }
    // /flash and /speed set both speeds to 1, and /snail and /slow set both to 0.1.
    Map<String, Float> both = Map.of("/flash", 1f, "/speed", 1f, "/snail", 0.1f, "/slow", 0.1f);
    both.forEach(
        (command, speed) -> {
          server.type(command);
          assertEquals(speed, steve.getWalkSpeed(), command);
          assertEquals(speed, steve.getFlySpeed(), command);
        });
  }

  @Test
  void gameModeCommandsPerformTheirMode() {
    Map<String, String> modes =
        Map.ofEntries(
            Map.entry("/gm0", "survival"), Map.entry("/gm1", "creative"),
            Map.entry("/gm2", "adventure"), Map.entry("/gm3", "spectator"),
            Map.entry("/gms", "survival"), Map.entry("/gmc", "creative"),
            Map.entry("/gma", "adventure"), Map.entry("/gmspec", "spectator"),
            Map.entry("/gmsurvival", "survival"), Map.entry("/gmcreative", "creative"),
            Map.entry("/gmadventure", "adventure"), Map.entry("/gmspectator", "spectator"),
            Map.entry("/gamemode1", "creative"), Map.entry("/gamemode2", "adventure"),
            Map.entry("/gamemode3", "spectator"), Map.entry("/survival", "survival"),
            Map.entry("/creative", "creative"), Map.entry("/adventure", "adventure"),
            Map.entry("/spectator", "spectator"));
    modes.forEach(
        (command, mode) -> {
          // Cleared for each entry so that every alias must issue exactly one gamemode command by
          // itself.
          server.gameCommands.clear();
          server.type(command);
          assertEquals(List.of("Steve: gamemode " + mode), server.gameCommands, command);
        });
  }

  @Test
  void msgTellsWithTheTypedArguments() {
    server.type("/msg Alex see you at spawn");
    // Every word after the target is passed on, joined by single spaces.
    assertEquals(List.of("Steve: tell Alex see you at spawn"), server.gameCommands);
  }

  @Test
  void killsCountsPlayerAndMobKills() {
    steve.setStatistic(Statistic.PLAYER_KILLS, 3);
    steve.setStatistic(Statistic.MOB_KILLS, 4);
    // 3 player kills plus 4 mob kills gives 7, sent as its own line between the two text lines.
    assertEquals(List.of("\u00a7cYou now have", "7", "\u00a7ckills!"), typed("/kills"));
  }
}
