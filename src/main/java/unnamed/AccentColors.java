package unnamed;

/** One accent choice of the appearance settings: its name and its colour on light and dark themes. */
public final class AccentColors {
    public final String name;
    public final int lightColor;
    public final int darkColor;

    public AccentColors(String name, int lightColor, int darkColor) {
        this.name = name;
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }
}
