/*
 * Wraps platform WindowInsets and caches the stable insets. getStableInsets reads them from the
 * platform object on its first call and keeps the InsetsValue, and setStableInsets can replace
 * that value. Both consume methods wrap the platform's consumed insets in a new compat object with
 * no attached view.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl extends PlatformInsetsStore {
    public InsetsValue stableInsets = null;

    public WindowInsetsImpl(WindowInsetsCompat r, WindowInsetsImpl src) {
        super(r, src);
        // Copying the cached value lets the new instance skip reading the stable insets from the
        // platform again.
        this.stableInsets = src.stableInsets;
    }

    public WindowInsetsImpl(WindowInsetsCompat r, WindowInsets insets) {
        super(r, insets);
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.fromAttachedView(this.platformInsets.consumeStableInsets(), null);
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.fromAttachedView(this.platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final InsetsValue getStableInsets() {
        if (this.stableInsets == null) {
            WindowInsets insetsObj = this.platformInsets;
            this.stableInsets = InsetsValue.of(insetsObj.getStableInsetLeft(), insetsObj.getStableInsetTop(), insetsObj.getStableInsetRight(), insetsObj.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(InsetsValue stableInsets) {
        this.stableInsets = stableInsets;
    }
}
