// Stand-in for the Bukkit API's FireworkExplodeEvent: the stand-in has no fireworks to fire it.
package org.bukkit.event.entity;

public class FireworkExplodeEvent {}
