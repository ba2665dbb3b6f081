// Stand-in for the Bukkit server: not the real one. It loads the plug-in from plugin.yml,
// routes typed commands to it and prints what the plug-in shows; the game itself is not rebuilt.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server {
  public final Console console = new Console();
  public final Player player;
  public final World world = new World();
  /** Commands that no plug-in declares, left to the game: "sender: line". */
  public final List<String> gameCommands = new ArrayList<>();
  public final List<BukkitRunnable> tasks = new ArrayList<>();
  public JavaPlugin plugin;
  private final Map<String, Command> commands = new HashMap<>();
  private final PluginManager pluginManager = new PluginManager();
  private final File folder;
  private Timer timer = new Timer(true);

  public Server(File folder, String playerName) {
    this.folder = folder;
    this.player = new Player(this, playerName);
    Bukkit.setServer(this);
  }

  public static void main(String[] args) throws Exception {
    Server server = new Server(new File("server"), args.length > 0 ? args[0] : "Steve");
    server.load();
    System.out.println(
        "Type /<command> as " + server.player.getName() + ", <command> as the console; stop ends.");
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
      server.type(line);
    }
    server.disable();
  }

  /** A typed line: "/..." is the player's command, anything else the console's. */
  public void type(String line) {
    if (line.startsWith("/")) {
      dispatch(player, line.substring(1));
    } else if (!line.isBlank()) {
      dispatch(console, line);
    }
  }

  /** Reads plugin.yml from the classpath, creates the main class and enables it. */
  public void load() throws Exception {
    Map<String, Object> description =
        new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    commands.clear();
    Map<String, Map<String, Object>> declared =
        (Map<String, Map<String, Object>>) description.get("commands");
    // A plugin.yml without a commands section fails on this line, while Bukkit loads such a
    // plug-in.
    for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
      Command command = new Command(entry.getKey());
      commands.put(entry.getKey().toLowerCase(), command);
      if (entry.getValue() != null && entry.getValue().get("aliases") != null) {
        for (Object alias : (List<Object>) entry.getValue().get("aliases")) {
          commands.put(String.valueOf(alias).toLowerCase(), command);
        }
      }
    }
    String name = String.valueOf(description.get("name"));
    System.out.println("Enabling " + name + " v" + description.get("version"));
    plugin =
        (JavaPlugin)
            Class.forName(String.valueOf(description.get("main"))).getDeclaredConstructor().newInstance();
    plugin.init(this, new File(new File(folder, "plugins"), name));
    plugin.onEnable();
  }

  public void disable() {
    plugin.onDisable();
    timer.cancel();
    timer = new Timer(true);
    tasks.clear();
  }

  public void reload() throws Exception {
    disable();
    load();
  }

  public boolean dispatch(CommandSender sender, String line) {
    String[] words = line.split(" ");
    Command command = commands.get(words[0].toLowerCase());
    if (command == null) {
      gameCommands.add(sender.getName() + ": " + line);
      System.out.println("[" + sender.getName() + " performs] /" + line);
      return false;
    }
    // No permission is checked and a false result is only returned; Bukkit checks the command's
    // permission first and sends its usage message on false.
    return plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
  }

  /** To the console, which prints it, and into the online player's chat; null is an empty line. */
  public void broadcastMessage(String message) {
    // Only the one player gets the line and nothing is returned, while Bukkit returns the number
    // of recipients.
    String line = message == null ? "" : message;
    console.sendMessage(line);
    player.chat.add(line);
  }

  public void schedule(BukkitRunnable task, long delay, long period) {
    tasks.add(task);
    // Tasks run on the Timer's own daemon thread, not on the thread that dispatches commands,
    // whereas Bukkit runs them on the main server thread.
    timer.scheduleAtFixedRate(
        new TimerTask() {
          public void run() {
            task.run();
          }
        },
        delay * 50,
        period * 50);
  }

  public PluginManager getPluginManager() {
    return pluginManager;
  }

  public static class Console implements CommandSender {
    public final List<String> messages = new ArrayList<>();

    public String getName() {
      return "CONSOLE";
    }

    public void sendMessage(String message) {
      messages.add(message);
      System.out.println(message);
    }
  }
}
