/*
 * Builds keyboard themes from a style name and a dark flag. Soft and contrast styles return fixed
 * presets. Outlined and borderless return copies of the hairline themes with a divider style set.
 * Dynamic copies a soft preset with colors read from system color resources. Any other name
 * returns a hairline theme. themeWithAccent calls resolveTheme and then sets the accent; when no
 * accent name is given, it decides from the resolved theme's name.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import java.util.List;

/**
 * Provides registries and factory functions for creating {@link KeyboardTheme} instances
 * based on a given style and dark/light mode.
 */
public abstract class ThemePresets {
  /**
   * Six names; resolveTheme matches all but "hairline" explicitly, and "hairline" reaches its
   * default branch.
   */
  public static final List<String> STYLE_NAMES = List.of("hairline", "soft", "dynamic", "outlined", "borderless", "contrast");
  public static final KeyboardTheme SOFT_LIGHT = new KeyboardTheme("soft-light", false, Color.parseColor("#E4E5EA"), Color.parseColor("#C9CAD1"), 0.5f, Color.parseColor("#1C1C1E"), Color.parseColor("#55565C"), Color.parseColor("#1C1C1E"), Color.parseColor("#FFFFFF"), Color.parseColor("#1C1C1E"), Color.parseColor("#1C1C1E"), Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"), Color.parseColor("#CDCED5"), 3174400);
  public static final KeyboardTheme SOFT_DARK = new KeyboardTheme("soft-dark", true, Color.parseColor("#151517"), Color.parseColor("#2E2E33"), 0.5f, Color.parseColor("#F2F2F7"), Color.parseColor("#A1A1A8"), Color.parseColor("#F2F2F7"), Color.parseColor("#2C2C30"), Color.parseColor("#F2F2F7"), Color.parseColor("#F2F2F7"), Color.parseColor("#151517"), Color.parseColor("#3A3A3E"), Color.parseColor("#26262A"), 3174400);
  /**
   * Uses raw color ints, and 1.5f where the soft presets use 0.5f.
   */
  public static final KeyboardTheme CONTRAST_LIGHT = new KeyboardTheme("contrast-light", false, -1, -16777216, 1.5f, -16777216, -16777216, -16777216, -1, -16777216, -16777216, -1, 0, 0, 4165632);
  /**
   * Copies CONTRAST_LIGHT, so it must stay below that field: static fields initialize in textual
   * order, and if this line came first it would read null.
   */
  public static final KeyboardTheme CONTRAST_DARK = KeyboardTheme.copy(CONTRAST_LIGHT, "contrast-dark", -16777216, -1, -1, -1, -1, -16777216, -1, -1, -16777216, 0.0f, null, 0, 0, null, 4190224);

  /**
   * Returns whether the current device supports the given style.
   * The "dynamic" style requires Android 12 (API 31) or above.
   */
  public static boolean supportsStyle(String style) {
    // Fails with a NullPointerException for a null style.
    style.getClass();
    // Only "dynamic" is restricted; any other string, including unknown names, returns true.
    if (style.equals("dynamic") && Build.VERSION.SDK_INT < 31) {
      return false;
    }
    return true;
  }

  /**
   * Resolves a {@link KeyboardTheme} for the given style and dark mode preference.
   * Unknown styles fall back to the hairline themes; "dynamic" falls back to "soft" where it
   * is not supported.
   */
  public static KeyboardTheme resolveTheme(Context context, String style, boolean dark) {
    context.getClass();
    style.getClass();
    // String switches compare with equals, so matching is case-sensitive: "Soft" reaches the
    // hairline default.
    switch (style) {
      case "contrast":
        if (dark) return CONTRAST_DARK;
        else return CONTRAST_LIGHT;

      case "soft":
        if (dark) return SOFT_DARK;
        else return SOFT_LIGHT;

      case "outlined": {
        KeyboardTheme lightTheme = HairlineThemes.LIGHT_THEME;
        KeyboardTheme baseTheme;
        if (dark) baseTheme = HairlineThemes.DARK_THEME;
        else baseTheme = HairlineThemes.LIGHT_THEME;
        int outline;
        // The outline is the only color passed to copy here; the other color slots are zeros.
        if (dark) outline = Color.parseColor("#4A4A50");
        else outline = Color.parseColor("#BDBDC4");
        // Unlike borderless, which is named "borderless" in both modes, the name here records the
        // mode.
        return KeyboardTheme.copy(baseTheme, (dark ? "outlined-dark" : "outlined-light"), 0, outline, 0, 0, 0, 0, 0, 0, 0, 0.0f, DividerStyle.OUTLINED, 0, 0, null, 3571686);
      }

      case "borderless": {
        KeyboardTheme lightTheme = HairlineThemes.LIGHT_THEME;
        KeyboardTheme baseTheme;
        if (dark) baseTheme = HairlineThemes.DARK_THEME;
        else baseTheme = HairlineThemes.LIGHT_THEME;
        return KeyboardTheme.copy(baseTheme, "borderless", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, DividerStyle.BORDERLESS, 0, 0, null, 4095998);
      }

      case "dynamic": {
        // Below API 31 this recurses once with "soft", which returns SOFT_DARK or SOFT_LIGHT
        // directly, so the recursion ends.
        if (!supportsStyle(style)) return resolveTheme(context, "soft", dark);

        // The system_* color resources read below exist from API 31, which supportsStyle has
        // already required. Each j result is unboxed through Number, so a non-Number value would
        // throw ClassCastException.
        ResourceMapper resourceMapper = new ResourceMapper(context, (byte) 3);
        if (dark) {
          int outlineVariant = ((Number) resourceMapper.j(android.R.color.system_neutral1_900)).intValue();
          int surfaceHigher = ((Number) resourceMapper.j(android.R.color.system_neutral2_700)).intValue();
          int textOnAccent = ((Number) resourceMapper.j(android.R.color.system_neutral1_50)).intValue();
          int textDim = ((Number) resourceMapper.j(android.R.color.system_neutral2_300)).intValue();
          int accent = ((Number) resourceMapper.j(android.R.color.system_accent1_200)).intValue();
          int accentDim = ((Number) resourceMapper.j(android.R.color.system_neutral1_800)).intValue();
          int accentText = ((Number) resourceMapper.j(android.R.color.system_neutral1_50)).intValue();
          int accentOnDark = ((Number) resourceMapper.j(android.R.color.system_accent1_200)).intValue();
          int accentContainer = ((Number) resourceMapper.j(android.R.color.system_accent1_800)).intValue();
          int accentPressed = ((Number) resourceMapper.j(android.R.color.system_neutral1_800)).intValue();
          int secondaryContainer = ((Number) resourceMapper.j(android.R.color.system_accent2_800)).intValue();
          // Dark dynamic themes copy SOFT_DARK and light ones copy SOFT_LIGHT, each with eleven
          // system colors in the color slots.
          return KeyboardTheme.copy(SOFT_DARK, "dynamic-dark", outlineVariant, surfaceHigher, textOnAccent, textDim, accent, accentDim, accentText, accentOnDark, accentContainer, 0.0f, null, accentPressed, secondaryContainer, null, 3797010);
        } else {
          int outlineVariant = ((Number) resourceMapper.j(android.R.color.system_neutral2_100)).intValue();
          int surfaceHigher = ((Number) resourceMapper.j(android.R.color.system_neutral2_200)).intValue();
          int textOnAccent = ((Number) resourceMapper.j(android.R.color.system_neutral1_900)).intValue();
          int textDim = ((Number) resourceMapper.j(android.R.color.system_neutral2_700)).intValue();
          int accent = ((Number) resourceMapper.j(android.R.color.system_accent1_600)).intValue();
          int accentDim = ((Number) resourceMapper.j(android.R.color.system_neutral1_10)).intValue();
          int accentText = ((Number) resourceMapper.j(android.R.color.system_neutral1_900)).intValue();
          int accentOnDark = ((Number) resourceMapper.j(android.R.color.system_accent1_600)).intValue();
          int accentContainer = ((Number) resourceMapper.j(android.R.color.system_neutral1_10)).intValue();
          int accentPressed = ((Number) resourceMapper.j(android.R.color.system_neutral1_10)).intValue();
          int secondaryContainer = ((Number) resourceMapper.j(android.R.color.system_accent2_100)).intValue();
          return KeyboardTheme.copy(SOFT_LIGHT, "dynamic-light", outlineVariant, surfaceHigher, textOnAccent, textDim, accent, accentDim, accentText, accentOnDark, accentContainer, 0.0f, null, accentPressed, secondaryContainer, null, 3797010);
        }
      }
    }

    // Reached for "hairline" and for any unmatched style.
    KeyboardTheme lightTheme = HairlineThemes.LIGHT_THEME;
    if (dark) return HairlineThemes.DARK_THEME;
    else return HairlineThemes.LIGHT_THEME;
  }

  /**
   * Resolves the theme and sets its accent: the named accent if one is given, otherwise the
   * theme's own accent for dynamic styles, none for contrast styles and blue for the rest.
   */
  public static KeyboardTheme themeWithAccent(Context context, String style, boolean dark, String accentName) {
    context.getClass();
    style.getClass();
    // The accent defaults below depend on the resolved theme's name, not on the style argument.
    // "dynamic" below API 31 resolves to a soft theme, so it gets the blue default instead of its
    // own accent.
    KeyboardTheme keyboardTheme = resolveTheme(context, style, dark);

    Integer accentColor;
    if (accentName != null) {
      // An unknown accent name yields a null accent rather than the blue default.
      AccentColors accentColors = AccentRegistry.find(accentName);
      if (accentColors != null) accentColor = Integer.valueOf(dark ? accentColors.darkColor : accentColors.lightColor);
      else accentColor = null;
    } else {
      // Prefix tests are case-sensitive (ignoreCase false); "dynamic-dark" and "dynamic-light"
      // both match.
      if (KotlinStrings.startsWith(keyboardTheme.name, "dynamic", false) == true) {
        accentColor = Integer.valueOf(keyboardTheme.accentColor);
      } else if (KotlinStrings.startsWith(keyboardTheme.name, "contrast", false) == true) {
        // Contrast themes get a null accent unless a known accent name was given.
        accentColor = null;
      } else {
        AccentColors def = AccentRegistry.find("blue");
        if (def != null) accentColor = Integer.valueOf(dark ? def.darkColor : def.lightColor);
        else accentColor = null;
      }
    }
    // Only accentColor is set here, and it may be null; the other slots get zeros and nulls.
    return KeyboardTheme.copy(keyboardTheme, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, null, 0, 0, accentColor, 3145727);
  }
}
