/*
 * Defines a light and a dark keyboard theme as constants built from parsed hex colors. Both pass
 * the same trailing numbers and the same 0.5F value, and they differ in name, the boolean flag and
 * colors.
 */
package unnamed;

import android.graphics.Color;

public abstract class HairlineThemes {
   public static final KeyboardTheme LIGHT_THEME;
   public static final KeyboardTheme DARK_THEME;

   static {
      // parseColor runs once, at class initialization; a malformed color string would throw
      // IllegalArgumentException at that point.
      LIGHT_THEME = new KeyboardTheme("hairline-light", false, Color.parseColor("#F7F7F8"), Color.parseColor("#D6D6DB"), 0.5F, Color.parseColor("#1C1C1E"), Color.parseColor("#6E6E73"), Color.parseColor("#1C1C1E"), Color.parseColor("#FFFFFF"), Color.parseColor("#1C1C1E"), Color.parseColor("#1C1C1E"), Color.parseColor("#FFFFFF"), 0, 0, 4190208);
      DARK_THEME = new KeyboardTheme("hairline-dark", true, Color.parseColor("#121214"), Color.parseColor("#2E2E33"), 0.5F, Color.parseColor("#F2F2F7"), Color.parseColor("#98989F"), Color.parseColor("#F2F2F7"), Color.parseColor("#1E1E22"), Color.parseColor("#F2F2F7"), Color.parseColor("#F2F2F7"), Color.parseColor("#121214"), 0, 0, 4190208);
   }
}
