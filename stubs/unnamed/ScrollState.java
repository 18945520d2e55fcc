// Stand-in for Compose foundation's ScrollState as its scroll lambda reads it.
package unnamed;

/** Scroll offset value (px) up to maxValue, with the fractional scrollRemainder of the last scroll. */
public final class ScrollState {
    public final ParcelableIntState value = new ParcelableIntState(0);
    public final ParcelableIntState maxValue = new ParcelableIntState(Integer.MAX_VALUE);
    public float scrollRemainder;
}
