package unnamed;

/** Sizes (dp) of the text context menu's divider: vertical inset around it and its thickness. */
public final class Dimens {
    public static final float DIVIDER_INSET = 8.0f;
    public static final float DIVIDER_THICKNESS = 1.0f;

    private Dimens() {
    }
}
