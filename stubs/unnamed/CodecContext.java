// Stand-in for Compose's SaverScope: what a saver asks before storing a value.
package unnamed;

/** The scope a ValueCodec encodes in. */
public interface CodecContext {
    /** Whether value can be stored in a saved-state bundle. */
    boolean canBeSaved(Object value);
}
