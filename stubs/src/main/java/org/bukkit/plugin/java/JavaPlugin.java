// Stand-in for the Bukkit API's JavaPlugin, loaded by the stand-in Server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {
  private Server server;
  private File dataFolder;
  private YamlConfiguration config;

  /** Called by the Server when it loads the plug-in: its data folder is plugins/<name>. */
  public final void init(Server server, File dataFolder) {
    this.server = server;
    this.dataFolder = dataFolder;
  }

  public Server getServer() {
    return server;
  }

  public File getDataFolder() {
    return dataFolder;
  }

  /** Copies the config.yml resource into the data folder unless one is there. */
  public void saveDefaultConfig() {
    File file = new File(dataFolder, "config.yml");
    if (!file.exists()) {
      try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
        Files.createDirectories(dataFolder.toPath());
        Files.copy(in, file.toPath());
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public YamlConfiguration getConfig() {
    if (config == null) {
      reloadConfig();
    }
    return config;
  }

  public void reloadConfig() {
    config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
  }

  public void onEnable() {}

  public void onDisable() {}

  public boolean onCommand(
      CommandSender sender, Command command, String label, String[] arguments) {
    return false;
  }
}
