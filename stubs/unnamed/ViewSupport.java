// Stand-in for androidx.core's ViewCompat static state.
package unnamed;

/** ViewCompat's class; callers read initMarker only to have it initialized first, and it holds nothing else. */
public final class ViewSupport {
    public static final int initMarker = 0;

    private ViewSupport() {
    }
}
