// Stand-in for Compose's ImageVector as the settings rows use it: an icon, here an Android drawable.
package unnamed;

/** An icon; MaterialIcon.icon shows the drawable resource. */
public final class VectorWrap {
    public final int drawableRes;

    public VectorWrap(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VectorWrap && ((VectorWrap) o).drawableRes == drawableRes;
    }

    @Override
    public int hashCode() {
        return drawableRes;
    }
}
