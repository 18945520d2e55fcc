// Stand-in for Compose UI helpers: a new Paint holder, and a node's current modifier-local value.
package unnamed;

/** Paint creation and modifier-local reads. */
public final class ModifierLocals {
    private ModifierLocals() {
    }

    public static PaintHolder create() {
        return new PaintHolder(new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG));
    }

    /** No node provides modifier locals in the view stand-in, so every read sees no provider. */
    public static Object get(AbstractBinding node, Object key) {
        return null;
    }
}
