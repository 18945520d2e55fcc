// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl: builds insets type by type.
package unnamed;

/** Collects insets per WindowInsetsCompat.Type and builds a WindowInsetsWrapper2. */
public abstract class InsetsBuilder {
    public final WindowInsetsWrapper2 insets;

    protected InsetsBuilder(WindowInsetsWrapper2 insets) {
        this.insets = insets;
    }

    public final void setInsets(int typeMask, InsetsValue value) {
        drawLine(typeMask, value);
    }

    /** Sets the insets of the types in typeMask. */
    public abstract void drawLine(int typeMask, InsetsValue value);

    public abstract WindowInsetsWrapper2 build();
}
