// Stand-in for the Bukkit API's World: only its PVP flag.
package org.bukkit;

public class World {
  private boolean pvp = true;

  public boolean getPVP() {
    return pvp;
  }

  public void setPVP(boolean pvp) {
    this.pvp = pvp;
    // Unlike Bukkit, this stub also prints the new flag to standard output.
    System.out.println("[world] PVP " + (pvp ? "on" : "off"));
  }
}
