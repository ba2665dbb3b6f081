// Stand-in for the Bukkit API's BarFlag: the plug-in passes none.
package org.bukkit.boss;

public enum BarFlag {}
