// Stand-in for androidx.core's WindowInsetsCompat.Impl20: insets read from a platform WindowInsets.
package unnamed;

import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import java.util.Objects;

/**
 * Reads the platform WindowInsets and works out per-type insets the way old platforms allow:
 * status bars from the top system-window inset, navigation bars from the others, the IME from
 * the bottom inset beyond the root view's stable insets.
 */
public class PlatformInsetsStore extends InsetsStore {
    public final WindowInsets platformInsets;
    public WindowInsetsCompat rootInsets;
    public final Rect rootViewBounds = new Rect();
    public int systemUiVisibility;

    public PlatformInsetsStore(WindowInsetsCompat host, WindowInsets insets) {
        super(host);
        this.platformInsets = insets;
    }

    public PlatformInsetsStore(WindowInsetsCompat host, PlatformInsetsStore other) {
        this(host, new WindowInsets(other.platformInsets));
        this.rootInsets = other.rootInsets;
        this.rootViewBounds.set(other.rootViewBounds);
        this.systemUiVisibility = other.systemUiVisibility;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public InsetsValue getSystemWindowInsets() {
        return InsetsValue.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        InsetsValue sys = WindowInsetsCompat.subtractInsets(getSystemWindowInsets(), left, top, right, bottom);
        return new WindowInsetsCompat(platformInsets.replaceSystemWindowInsets(sys.left, sys.top, sys.right, sys.bottom));
    }

    @Override
    public InsetsValue getInsets(int typeMask) {
        InsetsValue result = InsetsValue.NONE;
        for (int i = 1; i <= 512; i <<= 1) {
            if ((typeMask & i) != 0) {
                result = InsetsValue.max(result, insetsForType(i));
            }
        }
        return result;
    }

    private InsetsValue insetsForType(int type) {
        InsetsValue sys = getSystemWindowInsets();
        switch (type) {
            case 1:
                return InsetsValue.of(0, sys.top, 0, 0);
            case 2: {
                int imeBottom = insetsForType(8).bottom;
                return InsetsValue.of(sys.left, 0, sys.right, Math.max(0, sys.bottom - imeBottom));
            }
            case 8: {
                InsetsValue stable = rootInsets != null ? rootInsets.impl.getStableInsets() : getStableInsets();
                return sys.bottom > stable.bottom ? InsetsValue.of(0, 0, 0, sys.bottom) : InsetsValue.NONE;
            }
            case 16:
                return getSystemGestureInsets();
            case 32:
                return getMandatorySystemGestureInsets();
            case 64:
                return getTappableElementInsets();
            case 128: {
                DisplayCutout cutout = platformInsets.getDisplayCutout();
                return cutout == null ? InsetsValue.NONE : InsetsValue.of(cutout.getSafeInsetLeft(),
                        cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
            }
            default:
                return InsetsValue.NONE;
        }
    }

    @Override
    public void setRootInsets(WindowInsetsCompat rootInsets) {
        this.rootInsets = rootInsets;
    }

    @Override
    public void copyRootViewBounds(View rootView) {
        // Unlike androidx, which reads the root view's visible insets here and uses them for the
        // IME inset, this stub stores the visible display frame but never reads it when working
        // out any inset, and copyInto leaves it uncopied.
        rootView.getWindowVisibleDisplayFrame(rootViewBounds);
    }

    @Override
    public void setSystemUiVisibility(int visibility) {
        this.systemUiVisibility = visibility;
    }

    @Override
    public void copyInto(WindowInsetsCompat other) {
        other.impl.setRootInsets(rootInsets);
        other.impl.setSystemUiVisibility(systemUiVisibility);
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && o instanceof PlatformInsetsStore
                && Objects.equals(platformInsets, ((PlatformInsetsStore) o).platformInsets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(platformInsets);
    }
}
