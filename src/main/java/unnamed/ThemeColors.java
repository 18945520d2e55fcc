/*
 * Supplies colour schemes through composition keys and maps a ColorRole to one of a ColorScheme's
 * roleColor fields. colorOfState reads the scheme provided for the lightScheme key from a
 * ComposerImpl and hands it to colorOf, which picks the field by the role's ordinal.
 * createDefaultScheme builds a scheme from ColorConstants values, and the lightScheme method
 * returns such a freshly built scheme.
 */
package unnamed;

/**
 * Declares only static members, so it is used through the class name rather than through
 * instances.
 */
public abstract class ThemeColors {
    /**
     * KEY below refers to this same object, so providing a value under either name is seen by
     * consumers of both; darkScheme is a separate key built with its own StatelessLambda.
     */
    public static final CompositionKey lightScheme = new CompositionKey(new StatelessLambda((byte) 18));
    public static final CompositionKey darkScheme = new CompositionKey(new StatelessLambda((byte) 19));
    /** LocalColorScheme: the scheme MaterialTheme provides; the light scheme where none is. */
    public static final CompositionKey KEY = lightScheme;

    /**
     * Builds a new ColorScheme on every call through createDefaultScheme and does not read any
     * value provided for the lightScheme key, despite sharing that field's name.
     */
    public static ColorScheme lightScheme() {
        return createDefaultScheme();
    }

    /**
     * The mapping depends on the declaration order of ColorRole: ordinal 0 returns roleColor0,
     * ordinal 5 returns roleColor5, and so on up to 47, so reordering or inserting ColorRole
     * constants changes which field each role reads.
     */
    public static final long colorOf(ColorScheme scheme, ColorRole role) {
        switch (role.ordinal()) {
            case 0:
                return scheme.roleColor0;
            case 1:
                return scheme.roleColor1;
            case 2:
                return scheme.roleColor2;
            case 3:
                return scheme.roleColor3;
            case 4:
                return scheme.roleColor4;
            case 5:
                return scheme.roleColor5;
            case 6:
                return scheme.roleColor6;
            case 7:
                return scheme.roleColor7;
            case 8:
                return scheme.roleColor8;
            case 9:
                return scheme.roleColor9;
            case 10:
                return scheme.roleColor10;
            case 11:
                return scheme.roleColor11;
            case 12:
                return scheme.roleColor12;
            case 13:
                return scheme.roleColor13;
            case 14:
                return scheme.roleColor14;
            case 15:
                return scheme.roleColor15;
            case 16:
                return scheme.roleColor16;
            case 17:
                return scheme.roleColor17;
            case 18:
                return scheme.roleColor18;
            case 19:
                return scheme.roleColor19;
            case 20:
                return scheme.roleColor20;
            case 21:
                return scheme.roleColor21;
            case 22:
                return scheme.roleColor22;
            case 23:
                return scheme.roleColor23;
            case 24:
                return scheme.roleColor24;
            case 25:
                return scheme.roleColor25;
            case 26:
                return scheme.roleColor26;
            case 27:
                return scheme.roleColor27;
            case 28:
                return scheme.roleColor28;
            case 29:
                return scheme.roleColor29;
            case 30:
                return scheme.roleColor30;
            case 31:
                return scheme.roleColor31;
            case 32:
                return scheme.roleColor32;
            case 33:
                return scheme.roleColor33;
            case 34:
                return scheme.roleColor34;
            case 35:
                return scheme.roleColor35;
            case 36:
                return scheme.roleColor36;
            case 37:
                return scheme.roleColor37;
            case 38:
                return scheme.roleColor38;
            case 39:
                return scheme.roleColor39;
            case 40:
                return scheme.roleColor40;
            case 41:
                return scheme.roleColor41;
            case 42:
                return scheme.roleColor42;
            case 43:
                return scheme.roleColor43;
            case 44:
                return scheme.roleColor44;
            case 45:
                return scheme.roleColor45;
            case 46:
                return scheme.roleColor46;
            case 47:
                return scheme.roleColor47;
            // Only ordinals above 47 reach this branch; it calls TransferCurve.throwInternalError
            // and returns 0L if that call comes back.
            default:
                TransferCurve.throwInternalError();
                return 0L;
        }
    }

    /**
     * Reads the scheme through the lightScheme key, the same object as KEY; a value provided for
     * darkScheme is not consulted here.
     */
    public final static long colorOfState(ColorRole role, ComposerImpl composer) {
        // The cast assumes whatever the composer yields for this key is a ColorScheme; any other
        // type throws ClassCastException.
        ColorScheme colorScheme = (ColorScheme) composer.consume(lightScheme);
        return colorOf(colorScheme, role);
    }

    /**
     * The 48 arguments below are positional, so their order must match the ColorScheme
     * constructor's parameters one for one; each call yields a new instance.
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
