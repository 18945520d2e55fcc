/*
 * Adds system-gesture, mandatory system-gesture and tappable-element insets, read from
 * platformInsets, to a LegacyInsetsStore. Each getter converts the platform value through
 * InsetsValue.fromPlatform on its first call and caches the result in a field. inset builds a new
 * WindowInsetsCompat from the platform's inset result, and setStableInsets does nothing.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsWrapper extends LegacyInsetsStore {
   public InsetsValue mandatorySystemGestureInsets;
   public InsetsValue systemGestureInsets = null;
   public InsetsValue tappableElementInsets;

   public WindowInsetsWrapper(WindowInsetsCompat host, WindowInsets data) {
      super(host, data);
      this.mandatorySystemGestureInsets = null;
      this.tappableElementInsets = null;
   }

   public WindowInsetsWrapper(WindowInsetsCompat host, WindowInsetsWrapper other) {
      super(host, other);
      // The copy starts with all three caches empty, so each value is read again from this
      // object's platformInsets on first access.
      this.systemGestureInsets = null;
      this.mandatorySystemGestureInsets = null;
      this.tappableElementInsets = null;
   }

   @Override
   public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
      return WindowInsetsCompat.fromAttachedView(this.platformInsets.inset(left, top, right, bottom), null);
   }

   @Override
   public InsetsValue getMandatorySystemGestureInsets() {
      // null marks an empty cache, so if fromPlatform returns null the conversion runs again on
      // the next call.
      if (this.mandatorySystemGestureInsets == null) {
         this.mandatorySystemGestureInsets = InsetsValue.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
      }

      return this.mandatorySystemGestureInsets;
   }

   @Override
   public InsetsValue getSystemGestureInsets() {
      if (this.systemGestureInsets == null) {
         this.systemGestureInsets = InsetsValue.fromPlatform(this.platformInsets.getSystemGestureInsets());
      }

      return this.systemGestureInsets;
   }

   @Override
   public InsetsValue getTappableElementInsets() {
      if (this.tappableElementInsets == null) {
         this.tappableElementInsets = InsetsValue.fromPlatform(this.platformInsets.getTappableElementInsets());
      }

      return this.tappableElementInsets;
   }

   @Override
   public void setStableInsets(InsetsValue insets) {
   }
}
