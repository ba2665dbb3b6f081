// Stand-in for the Bukkit API's ConfigurationSection.
package org.bukkit.configuration;

public interface ConfigurationSection {
  Object get(String path);
}
