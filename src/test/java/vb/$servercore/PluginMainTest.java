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

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Through the stand-in server, which loads the plug-in from plugin.yml as the start does. */
class PluginMainTest {
  @TempDir File folder;
  Server server;
  Player steve;

  @BeforeEach
  void start() throws Exception {
    server = new Server(folder, "Steve");
    server.load();
    steve = server.player;
  }

  List<String> typed(String line) {
    steve.chat.clear();
    server.type(line);
    return steve.chat;
  }

  @Test
  void enableBroadcastsWritesDataFolderAndSchedulesTimer() {
    assertEquals(List.of("\u00a7eServerCore \u00a7aEnabled!"), server.console.messages);
    assertEquals(server.console.messages, steve.chat);
    File data = new File(folder, "plugins/ServerCore");
    assertTrue(new File(data, "config.yml").isFile());
    assertTrue(new File(data, ".DS_Store").isFile());
    assertEquals(1, server.tasks.size());
    assertEquals(20, server.tasks.get(0).getPeriod());
  }

  @Test
  void helpPagesReachThePlayerTranslated() {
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
    assertEquals(20, server.plugin.getConfig().get("Delay:"));
    Files.writeString(new File(folder, "plugins/ServerCore/config.yml").toPath(), "\"Delay:\": 40\n");
    assertTrue(typed("/servercoreconfirm").contains("\u00a7aServercore reloaded!"));
    assertEquals(40, server.plugin.getConfig().get("Delay:"));
  }

  @Test
  void whitelistReloadAsksThenReloads() {
    assertEquals(
        List.of("\u00a7cAre you sure you want to reload? To confirm, Do /whitelistconfirm"),
        typed("/reloadwhitelist"));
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
    assertEquals(
        List.of("\u00a7aReloading...", "\u00a7eServerCore \u00a7aEnabled!", "\u00a7aReloading done!"),
        chat.subList(2, 5));
    assertNotSame(before, server.plugin);
    assertEquals(1, server.tasks.size());
  }

  @Test
  void createListTakesArraysCollectionsIteratorsAndSingleObjects() {
    assertEquals(List.of(1, 2), PluginMain.createList(new int[] {1, 2}));
    assertEquals(List.of("a"), PluginMain.createList(Set.of("a")));
    assertEquals(List.of("a", "b"), PluginMain.createList(Arrays.asList("a", "b").iterator()));
    assertEquals(List.of("a"), PluginMain.createList("a"));
  }

  @Test
  void undeclaredCommandIsLeftToTheGame() {
    assertFalse(steve.performCommand("tell Alex hi"));
    assertEquals(List.of("Steve: tell Alex hi"), server.gameCommands);
    assertEquals(List.of("\u00a7eServerCore \u00a7aEnabled!"), steve.chat);
  }

  @Test
  void playerOnlyCommandAtTheConsoleChangesNothing() {
    server.type("flash");
    assertEquals(0.2f, steve.getWalkSpeed());
    assertEquals(0.1f, steve.getFlySpeed());
    assertEquals(List.of("\u00a79Hi!"), typed("/hello"));
  }
}
