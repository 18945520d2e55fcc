package unnamed;

/**
 * Holds a default text style, copied from {@code h72.d} with one style value replaced.
 */
public abstract class TextStyleDefaults {
  public static final TextStyleSpec DEFAULT_TEXT_STYLE;

  static {
    // Only the style value differs from h72.d; every other argument is passed as zero or null.
    LineHeightStyleSpec style = new LineHeightStyleSpec(LineHeightAlignment.center, 0, 0);
    DEFAULT_TEXT_STYLE = TextStyleSpec.copy(TextStyleSpec.DEFAULT, 0L, 0L, null, null, 0L, 0L, style, 15204351);
  }
}
