package unnamed;

/**
 * Static colour lookups by role, plus the light and dark scheme codecs.
 */
public abstract class ThemeColors {
    public static final CompositionKey lightScheme = new CompositionKey(new StatelessLambda((byte) 18));
    public static final CompositionKey darkScheme = new CompositionKey(new StatelessLambda((byte) 19));
    /** LocalColorScheme: the scheme MaterialTheme provides; the light scheme where none is. */
    public static final CompositionKey KEY = LocalValues.createStatic(ThemeColors::createDefaultScheme);

    public static ColorScheme lightScheme() {
        return createDefaultScheme();
    }

    /**
     * Maps a role's ordinal to the matching roleColor field, covering ordinals 0 to 47.
     * Reordering, inserting or removing ColorRole constants changes which field each role reads,
     * so this switch has to change in step. Any ordinal above 47 falls through to
     * throwInternalError.
     */
    public static final long colorOf(ColorScheme scheme, ColorRole role) {
        switch (role.ordinal()) {
            case 0:
                return scheme.primary;
            case 1:
                return scheme.onPrimary;
            case 2:
                return scheme.primaryContainer;
            case 3:
                return scheme.onPrimaryContainer;
            case 4:
                return scheme.inversePrimary;
            case 5:
                return scheme.secondary;
            case 6:
                return scheme.onSecondary;
            case 7:
                return scheme.secondaryContainer;
            case 8:
                return scheme.onSecondaryContainer;
            case 9:
                return scheme.tertiary;
            case 10:
                return scheme.onTertiary;
            case 11:
                return scheme.tertiaryContainer;
            case 12:
                return scheme.onTertiaryContainer;
            case 13:
                return scheme.background;
            case 14:
                return scheme.onBackground;
            case 15:
                return scheme.surface;
            case 16:
                return scheme.onSurface;
            case 17:
                return scheme.surfaceVariant;
            case 18:
                return scheme.onSurfaceVariant;
            case 19:
                return scheme.surfaceTint;
            case 20:
                return scheme.inverseSurface;
            case 21:
                return scheme.inverseOnSurface;
            case 22:
                return scheme.error;
            case 23:
                return scheme.onError;
            case 24:
                return scheme.errorContainer;
            case 25:
                return scheme.onErrorContainer;
            case 26:
                return scheme.outline;
            case 27:
                return scheme.outlineVariant;
            case 28:
                return scheme.scrim;
            case 29:
                return scheme.surfaceBright;
            case 30:
                return scheme.surfaceDim;
            case 31:
                return scheme.surfaceContainer;
            case 32:
                return scheme.surfaceContainerHigh;
            case 33:
                return scheme.surfaceContainerHighest;
            case 34:
                return scheme.surfaceContainerLow;
            case 35:
                return scheme.surfaceContainerLowest;
            case 36:
                return scheme.primaryFixed;
            case 37:
                return scheme.primaryFixedDim;
            case 38:
                return scheme.onPrimaryFixed;
            case 39:
                return scheme.onPrimaryFixedVariant;
            case 40:
                return scheme.secondaryFixed;
            case 41:
                return scheme.secondaryFixedDim;
            case 42:
                return scheme.onSecondaryFixed;
            case 43:
                return scheme.onSecondaryFixedVariant;
            case 44:
                return scheme.tertiaryFixed;
            case 45:
                return scheme.tertiaryFixedDim;
            case 46:
                return scheme.onTertiaryFixed;
            case 47:
                return scheme.onTertiaryFixedVariant;
            default:
                TransferCurve.throwInternalError();
                // 0L is returned only if throwInternalError returns normally.
                return 0L;
        }
    }

    /**
     * Resolves the role against whatever ColorScheme the composer yields for the lightScheme key.
     */
    public final static long colorOfState(ColorRole role, Composer2 composer) {
        ColorScheme colorScheme = (ColorScheme) composer.consume(KEY);
        return colorOf(colorScheme, role);
    }

    /**
     * Builds a new ColorScheme from the ColorConstants defaults on each call. Argument position
     * decides which role gets which default, so any edit here must keep the order of the
     * ColorScheme constructor parameters.
     */
    public static ColorScheme createDefaultScheme() {
        return new ColorScheme(
                ColorConstants.defaultColor0,
                ColorConstants.defaultColor1,
                ColorConstants.defaultColor2,
                ColorConstants.defaultColor3,
                ColorConstants.defaultColor4,
                ColorConstants.defaultColor5,
                ColorConstants.defaultColor6,
                ColorConstants.defaultColor7,
                ColorConstants.defaultColor8,
                ColorConstants.defaultColor9,
                ColorConstants.defaultColor10,
                ColorConstants.defaultColor11,
                ColorConstants.defaultColor12,
                ColorConstants.defaultColor13,
                ColorConstants.defaultColor14,
                ColorConstants.defaultColor15,
                ColorConstants.defaultColor16,
                ColorConstants.defaultColor17,
                ColorConstants.defaultColor18,
                ColorConstants.defaultColor0,
                ColorConstants.defaultColor20,
                ColorConstants.defaultColor21,
                ColorConstants.defaultColor22,
                ColorConstants.defaultColor23,
                ColorConstants.defaultColor24,
                ColorConstants.defaultColor25,
                ColorConstants.defaultColor26,
                ColorConstants.defaultColor27,
                ColorConstants.defaultColor28,
                ColorConstants.defaultColor29,
                ColorConstants.defaultColor30,
                ColorConstants.defaultColor31,
                ColorConstants.defaultColor32,
                ColorConstants.defaultColor33,
                ColorConstants.defaultColor34,
                ColorConstants.defaultColor35,
                ColorConstants.defaultColor36,
                ColorConstants.defaultColor37,
                ColorConstants.defaultColor38,
                ColorConstants.defaultColor39,
                ColorConstants.defaultColor40,
                ColorConstants.defaultColor41,
                ColorConstants.defaultColor42,
                ColorConstants.defaultColor43,
                ColorConstants.defaultColor44,
                ColorConstants.defaultColor45,
                ColorConstants.defaultColor46,
                ColorConstants.defaultColor47
        );
    }
}
