/*
 * Wraps a platform DisplayCutout and delegates equality, hashing and toString to it, adding one
 * inset query that depends on the running API level.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout displayCutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.displayCutout = displayCutout;
    }

    /**
     * On API 30 and above, converts the insets returned by InputCompat.getWaterfallInsets; below
     * that, returns InsetsValue.NONE.
     */
    public final InsetsValue getSafeInsets() {
        if (Build.VERSION.SDK_INT >= 30) {
            return InsetsValue.fromPlatform(InputCompat.getWaterfallInsets(this.displayCutout));
        }
        return InsetsValue.NONE;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && DisplayCutoutCompat.class == obj.getClass()) {
            return this.displayCutout.equals(((DisplayCutoutCompat) obj).displayCutout);
        }
        return false;
    }

    public final int hashCode() {
        return this.displayCutout.hashCode();
    }

    public final String toString() {
        return "DisplayCutoutCompat{" + this.displayCutout + "}";
    }
}
