/*
 * Helpers around platform View calls: one raises a view's accessibility importance from auto (0)
 * to 1 before installing a compat delegate's platform delegate, and one wraps root window insets,
 * giving null when the view has none.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public abstract class AccessibilityUtil {
   public static final int importanceAuto;

   static {
      importanceAuto = 0;
      new WeakHashMap<>();
   }

   public static void applyAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
      if (view.getImportantForAccessibility() == importanceAuto) {
         view.setImportantForAccessibility(1);
      }

      view.setAccessibilityDelegate(delegate.platformDelegate);
   }

   public static WindowInsetsCompat getRootWindowInsets(View view) {
      android.view.WindowInsets insets = view.getRootWindowInsets();
      return insets == null ? null : new WindowInsetsCompat(insets);
   }
}
