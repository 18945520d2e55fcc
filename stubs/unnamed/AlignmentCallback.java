// Stand-in for the magnifier's onSizeChanged callback.
package unnamed;

/** Told the magnifier's size (packed DpSize) when it changes. */
public interface AlignmentCallback {
    void onSizeChanged(long dpSize);
}
