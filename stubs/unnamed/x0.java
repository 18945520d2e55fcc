// Stand-in for androidx.core's AccessibilityDelegateCompat.
package unnamed;

import android.view.View;

/** Holds the platform accessibility delegate (f) that views are given. */
public class x0 {
    public View.AccessibilityDelegate f = new View.AccessibilityDelegate();
}
