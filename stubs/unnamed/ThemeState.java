// Stand-in for the value of the text field's local (LocalContent.KEY) as ErrorButtonContent reads it.
package unnamed;

/** A style holder whose colors.primary the text field reads for its label padding. */
public final class ThemeState {
    /** The colour part of the holder. */
    public static final class Colors {
        public final TransformValue primary;

        public Colors(TransformValue primary) {
            this.primary = primary;
        }
    }

    public final Colors colors;

    public ThemeState(Colors colors) {
        this.colors = colors;
    }
}
