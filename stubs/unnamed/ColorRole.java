// Stand-in for material3's ColorSchemeKeyTokens: one constant per ColorScheme role, in constructor order.
package unnamed;

/** Colour roles; ordinal i is the i-th ColorScheme constructor argument (see ThemeColors.colorOf). */
public enum ColorRole {
    Primary, OnPrimary, PrimaryContainer, OnPrimaryContainer, InversePrimary, Secondary, OnSecondary, SecondaryContainer, OnSecondaryContainer, Tertiary, OnTertiary, TertiaryContainer, OnTertiaryContainer, Background, OnBackground, Surface, OnSurface, SurfaceVariant, OnSurfaceVariant, SurfaceTint, InverseSurface, InverseOnSurface, Error, OnError, ErrorContainer, OnErrorContainer, Outline, OutlineVariant, Scrim, SurfaceBright, SurfaceDim, SurfaceContainer, SurfaceContainerHigh, SurfaceContainerHighest, SurfaceContainerLow, SurfaceContainerLowest, PrimaryFixed, PrimaryFixedDim, OnPrimaryFixed, OnPrimaryFixedVariant, SecondaryFixed, SecondaryFixedDim, OnSecondaryFixed, OnSecondaryFixedVariant, TertiaryFixed, TertiaryFixedDim, OnTertiaryFixed, OnTertiaryFixedVariant;
}
