/*
 * Three choices. OPTIONS holds values() in declaration order as an immutable list.
 */
package unnamed;

import java.util.List;

/** Light/dark choice (pref appearance.themeMode). */
public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK;

    public static final List<ThemeMode> OPTIONS = List.of(values());
}
