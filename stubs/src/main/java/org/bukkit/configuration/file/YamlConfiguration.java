// Stand-in for the Bukkit API's YamlConfiguration, read with snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration implements ConfigurationSection {
  private final Map<String, Object> values = new HashMap<>();

  /** A missing or unreadable file gives an empty configuration. */
  public static YamlConfiguration loadConfiguration(File file) {
    YamlConfiguration configuration = new YamlConfiguration();
    if (file.isFile()) {
      try (Reader reader = new FileReader(file)) {
        Map<String, Object> read = new Yaml().load(reader);
        if (read != null) {
          configuration.values.putAll(read);
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return configuration;
  }

  public Object get(String path) {
    // Only top-level keys match here; Bukkit also reads dotted paths such as a.b from nested
    // sections.
    return values.get(path);
  }
}
