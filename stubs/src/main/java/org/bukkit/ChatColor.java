// Stand-in for the Bukkit API's ChatColor: only the colour-code translation that the plug-in calls.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {
  private ChatColor() {}

  /** altColorChar before a colour or format code becomes '§', the code lower case. */
  public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
    return Pattern.compile(
            Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-orx])", Pattern.CASE_INSENSITIVE)
        .matcher(textToTranslate)
        .replaceAll(code -> "\u00a7" + code.group(1).toLowerCase());
  }
}
