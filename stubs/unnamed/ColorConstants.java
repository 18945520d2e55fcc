// Stand-in for material3's light colour tokens (lightColorScheme defaults), indexed by role.
package unnamed;

/** Baseline light-scheme colours; defaultColorN is ColorRole ordinal N (surfaceTint, 19, reuses primary). */
public final class ColorConstants {
    private ColorConstants() {
    }

    public static final long defaultColor0 = 0xFF6750A4L << 32; // primary
    public static final long defaultColor1 = 0xFFFFFFFFL << 32; // onPrimary
    public static final long defaultColor2 = 0xFFEADDFFL << 32; // primaryContainer
    public static final long defaultColor3 = 0xFF21005DL << 32; // onPrimaryContainer
    public static final long defaultColor4 = 0xFFD0BCFFL << 32; // inversePrimary
    public static final long defaultColor5 = 0xFF625B71L << 32; // secondary
    public static final long defaultColor6 = 0xFFFFFFFFL << 32; // onSecondary
    public static final long defaultColor7 = 0xFFE8DEF8L << 32; // secondaryContainer
    public static final long defaultColor8 = 0xFF1D192BL << 32; // onSecondaryContainer
    public static final long defaultColor9 = 0xFF7D5260L << 32; // tertiary
    public static final long defaultColor10 = 0xFFFFFFFFL << 32; // onTertiary
    public static final long defaultColor11 = 0xFFFFD8E4L << 32; // tertiaryContainer
    public static final long defaultColor12 = 0xFF31111DL << 32; // onTertiaryContainer
    public static final long defaultColor13 = 0xFFFEF7FFL << 32; // background
    public static final long defaultColor14 = 0xFF1D1B20L << 32; // onBackground
    public static final long defaultColor15 = 0xFFFEF7FFL << 32; // surface
    public static final long defaultColor16 = 0xFF1D1B20L << 32; // onSurface
    public static final long defaultColor17 = 0xFFE7E0ECL << 32; // surfaceVariant
    public static final long defaultColor18 = 0xFF49454FL << 32; // onSurfaceVariant
    public static final long defaultColor20 = 0xFF322F35L << 32; // inverseSurface
    public static final long defaultColor21 = 0xFFF5EFF7L << 32; // inverseOnSurface
    public static final long defaultColor22 = 0xFFB3261EL << 32; // error
    public static final long defaultColor23 = 0xFFFFFFFFL << 32; // onError
    public static final long defaultColor24 = 0xFFF9DEDCL << 32; // errorContainer
    public static final long defaultColor25 = 0xFF410E0BL << 32; // onErrorContainer
    public static final long defaultColor26 = 0xFF79747EL << 32; // outline
    public static final long defaultColor27 = 0xFFCAC4D0L << 32; // outlineVariant
    public static final long defaultColor28 = 0xFF000000L << 32; // scrim
    public static final long defaultColor29 = 0xFFFEF7FFL << 32; // surfaceBright
    public static final long defaultColor30 = 0xFFDED8E1L << 32; // surfaceDim
    public static final long defaultColor31 = 0xFFF3EDF7L << 32; // surfaceContainer
    public static final long defaultColor32 = 0xFFECE6F0L << 32; // surfaceContainerHigh
    public static final long defaultColor33 = 0xFFE6E0E9L << 32; // surfaceContainerHighest
    public static final long defaultColor34 = 0xFFF7F2FAL << 32; // surfaceContainerLow
    public static final long defaultColor35 = 0xFFFFFFFFL << 32; // surfaceContainerLowest
    public static final long defaultColor36 = 0xFFEADDFFL << 32; // primaryFixed
    public static final long defaultColor37 = 0xFFD0BCFFL << 32; // primaryFixedDim
    public static final long defaultColor38 = 0xFF21005DL << 32; // onPrimaryFixed
    public static final long defaultColor39 = 0xFF4F378BL << 32; // onPrimaryFixedVariant
    public static final long defaultColor40 = 0xFFE8DEF8L << 32; // secondaryFixed
    public static final long defaultColor41 = 0xFFCCC2DCL << 32; // secondaryFixedDim
    public static final long defaultColor42 = 0xFF1D192BL << 32; // onSecondaryFixed
    public static final long defaultColor43 = 0xFF4A4458L << 32; // onSecondaryFixedVariant
    public static final long defaultColor44 = 0xFFFFD8E4L << 32; // tertiaryFixed
    public static final long defaultColor45 = 0xFFEFB8C8L << 32; // tertiaryFixedDim
    public static final long defaultColor46 = 0xFF31111DL << 32; // onTertiaryFixed
    public static final long defaultColor47 = 0xFF633B48L << 32; // onTertiaryFixedVariant
}
