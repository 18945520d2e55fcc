// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl: builds insets type by type.
package unnamed;

/** Collects insets per WindowInsetsCompat.Type and builds a WindowInsetsCompat. */
public abstract class InsetsBuilder {
    public final WindowInsetsCompat insets;

    protected InsetsBuilder(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public final void setInsets(int typeMask, InsetsValue value) {
        drawLine(typeMask, value);
    }

    /** Sets the insets of the types in typeMask. */
    public abstract void drawLine(int typeMask, InsetsValue value);

    public abstract WindowInsetsCompat build();
}
