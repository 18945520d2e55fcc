// Stand-in for androidx.core's AccessibilityDelegateCompat.
package unnamed;

import android.view.View;

/** Holds the platform accessibility delegate that views are given. */
public class AccessibilityDelegateCompat {
    public View.AccessibilityDelegate platformDelegate = new View.AccessibilityDelegate();
}
