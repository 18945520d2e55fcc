// Stand-in for material-icons' Icons.AutoMirrored.Filled.KeyboardArrowRight (the row chevron).
package unnamed;

/** The chevron shown at the end of navigation rows. */
public final class Spacers {
    private static final VectorWrap CHEVRON = new VectorWrap(dev.me0w.keyb.R.drawable.chevron_right);

    private Spacers() {
    }

    public static VectorWrap chevronIcon() {
        return CHEVRON;
    }
}
