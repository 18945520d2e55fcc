// Stand-in for androidx.core's WindowInsetsCompat.Impl: insets with no platform object behind them.
package unnamed;

import android.view.View;
import java.util.Objects;

/**
 * The base of the per-SDK insets stores a WindowInsetsCompat holds. This one has no platform
 * insets: everything is zero and consuming changes nothing.
 */
public class InsetsStore {
    /** Fully consumed insets (WindowInsetsCompat.CONSUMED) for platforms below API 30. */
    public static final WindowInsetsCompat defaultInsets = new WindowInsetsCompat((WindowInsetsCompat) null);
    public final WindowInsetsCompat host;

    public InsetsStore(WindowInsetsCompat host) {
        this.host = host;
    }

    public boolean isConsumed() {
        return false;
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return host;
    }

    public WindowInsetsCompat consumeStableInsets() {
        return host;
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return defaultInsets;
    }

    /** The insets of the WindowInsetsCompat.Type mask. */
    public InsetsValue getInsets(int typeMask) {
        return InsetsValue.NONE;
    }

    public InsetsValue getSystemWindowInsets() {
        return InsetsValue.NONE;
    }

    public InsetsValue getStableInsets() {
        return InsetsValue.NONE;
    }

    public InsetsValue getSystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public InsetsValue getMandatorySystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public InsetsValue getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    public void setStableInsets(InsetsValue insets) {
    }

    /** The root view's insets, used to tell the IME apart on old platforms. */
    public void setRootInsets(WindowInsetsCompat rootInsets) {
    }

    public void copyRootViewBounds(View rootView) {
    }

    public void captureRootView(View rootView) {
    }

    public void refreshState() {
    }

    public void setSystemUiVisibility(int visibility) {
    }

    /** Hands what this store learned from the view tree on to other's store. */
    public void copyInto(WindowInsetsCompat other) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetsStore)) {
            return false;
        }
        InsetsStore s = (InsetsStore) o;
        return isConsumed() == s.isConsumed() && getSystemWindowInsets().equals(s.getSystemWindowInsets())
                && getStableInsets().equals(s.getStableInsets());
    }

    @Override
    public int hashCode() {
        return Objects.hash(isConsumed(), getSystemWindowInsets(), getStableInsets());
    }
}
