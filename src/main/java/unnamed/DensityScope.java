/*
 * Converts between dp, px and sp from a density and a font scale supplied by the implementer, and
 * every default method builds on getDensity and getFontScale. Sizes travel as longs that pack two
 * float bit patterns, with width in the high 32 bits and height in the low 32.
 */
package unnamed;

public interface DensityScope {
    float getDensity();

    float getFontScale();

    default float density() {
        return getDensity();
    }

    default float toPixels(final float dp) {
        return dpToPx(dp);
    }

    /**
     * With a density of 2.0, 20 px gives 10 dp, and dpToPx(10) gives 20 px back.
     */
    default float pxToDp(final float n) {
        return n / this.getDensity();
    }

    default float dpToPx(final float n) {
        return this.getDensity() * n;
    }

    default float intPxToDp(final int n) {
        return n / this.getDensity();
    }

    default float spToDp(final long n) {
        if (!UnitType.equalsType(TextUnit.typeOf(n), 4294967296L)) {
            Errors.fail("Only Sp can convert to Px");
        }

        return this.dpToPx(this.toPx(n));
    }

    /**
     * From a font scale of 1.03 upward, a converter from ScaleTables is used when lookup finds
     * one. Below that scale, or when there is no converter, the value is simply divided by the
     * font scale. The result is packed with the sp type tag.
     */
    default long dpToSp(final float a) {
        final float[] table = ScaleTables.TABLE;
        float a2;
        final boolean b = getFontScale() >= 1.03f;
        if (b) {
            final ScaleConverter lookup = ScaleTables.lookup(this.getFontScale());
            if (lookup != null) {
                a2 = lookup.scaleDown(a);
            } else {
                a2 = a / this.getFontScale();
            }
        } else {
            a2 = a / this.getFontScale();
        }

        final long pack = BaseInputState.pack(4294967296L, a2);
        return pack;
    }

    default long pxToSp(final float a) {
        final long dpToSp = this.dpToSp(this.pxToDp(a));
        return dpToSp;
    }

    /**
     * The special packed value is passed through unchanged. Any other value is unpacked, and each
     * half is divided by the density separately.
     */
    default long toDpSize(final long n) {
        if (n != 9205357640488583168L) {
            final float intBitsToFloat = Float.intBitsToFloat((int) (n >> 32));
            final float intBitsToFloat2 = Float.intBitsToFloat((int) (n & 4294967295L));
            final float pxToDp = this.pxToDp(intBitsToFloat);
            final float pxToDp2 = this.pxToDp(intBitsToFloat2);
            return FlowFactory.packSize(pxToDp, pxToDp2);
        }

        return 9205357640488583168L;
    }

    /**
     * Works as the reverse of dpToSp. A unit that is not sp is reported through Errors.fail. After
     * that, a converter that is found scales the value up, and otherwise the value is multiplied
     * by the font scale, so 10 sp at scale 1.0 gives 10.
     */
    default float toPx(final long a) {
        if (!UnitType.equalsType(TextUnit.typeOf(a), 4294967296L)) {
            Errors.fail("Only Sp can convert to Px");
        }

        final float[] table = ScaleTables.TABLE;
        final boolean b = getFontScale() >= 1.03f;
        if (b) {
            final ScaleConverter lookup = ScaleTables.lookup(this.getFontScale());
            if (lookup == null) {
                final float value = TextUnit.valueOf(a);
                return this.getFontScale() * value;
            }
            return lookup.scaleUp(TextUnit.valueOf(a));
        }

        final float value = TextUnit.valueOf(a);
        return this.getFontScale() * value;
    }

    default long toPxSize(final long n) {
        if (n != 9205357640488583168L) {
            final float dpToPx = this.dpToPx(PackedSize.width(n));
            final float dpToPx2 = this.dpToPx(PackedSize.height(n));
            return ((long) Float.floatToRawIntBits(dpToPx) << 32) | (Float.floatToRawIntBits(dpToPx2) & 4294967295L);
        }

        return 9205357640488583168L;
    }

    /**
     * An infinite px value becomes Integer.MAX_VALUE, and Math.round handles every other value,
     * turning NaN into 0.
     */
    default int roundToPx(final float n) {
        final float dpToPx = this.dpToPx(n);
        int round;
        if (Float.isInfinite(dpToPx)) {
            round = Integer.MAX_VALUE;
        } else {
            round = Math.round(dpToPx);
        }
        return round;
    }
}
