/*
 * Static helpers that call newer Android framework APIs, each taking its receiver object as a
 * parameter. The back-callback pair registers and unregisters on the dispatcher found from a view,
 * and the cursor-anchor helpers copy one bounds rectangle into both editor and handwriting bounds.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.StaticLayout;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformCompat {
   public static String uniqueIdOf(AccessibilityNodeInfo $this$uniqueIdOf) {
      return $this$uniqueIdOf.getUniqueId();
   }

   public static boolean isTextSelectable(AccessibilityNodeInfo $this$isTextSelectable) {
      return $this$isTextSelectable.isTextSelectable();
   }

   /**
    * Queries this app's own package with empty flags; an unknown name surfaces as
    * PackageManager.NameNotFoundException.
    */
   public static PackageInfo getPackageInfoCompat(PackageManager $this$getPackageInfoCompat, Context context) throws PackageManager.NameNotFoundException {
      return $this$getPackageInfoCompat.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
   }

   /**
    * Class-checked lookup: the value under key is requested as a RequestResult through Bundle's
    * typed getParcelable.
    */
   public static Object getParcelableCompat(String key, Bundle $this$getParcelableCompat) {
      return $this$getParcelableCompat.getParcelable(key, RequestResult.class);
   }

   /**
    * The callback parameter is typed Object; anything that is not an OnBackInvokedCallback, and a
    * view with no dispatcher, are ignored without error.
    */
   public static final void registerBackCallback(android.view.View $this$registerBackCallback, Object callback) {
      if (callback instanceof OnBackInvokedCallback) {
         OnBackInvokedDispatcher dispatcher = $this$registerBackCallback.findOnBackInvokedDispatcher();
         if (dispatcher != null) {
            // Priority 1000000 is far above the dispatcher's default of 0, so this callback is
            // asked before ordinary ones.
            dispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback)callback);
         }
      }

   }

   public static final void unregisterBackCallback(android.view.View $this$unregisterBackCallback, OnBackInvokedCallback callback) {
      // A null callback or a missing dispatcher makes this a no-op.
      if (callback != null) {
         OnBackInvokedDispatcher dispatcher = $this$unregisterBackCallback.findOnBackInvokedDispatcher();
         if (dispatcher != null) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
         }
      }

   }

   public static final void setEditorBounds(CursorAnchorInfo.Builder $this$setEditorBounds, BoundsRect rect) {
      // The same rect is converted twice, so editor and handwriting bounds always match.
      $this$setEditorBounds.setEditorBoundsInfo(EditorBoundsHelper.newBuilder().setEditorBounds(SharedUtils.toRectF(rect)).setHandwritingBounds(SharedUtils.toRectF(rect)).build());
   }

   public static final void setEditorBoundsInfo(CursorAnchorInfo.Builder $this$setEditorBoundsInfo, BoundsRect rect) {
      $this$setEditorBoundsInfo.setEditorBoundsInfo(EditorBoundsHelper.newBuilder().setEditorBounds(SharedUtils.toRectF(rect)).setHandwritingBounds(SharedUtils.toRectF(rect)).build());
   }

   public static final void setLineBreakConfig(StaticLayout.Builder $this$setLineBreakConfig, int lineBreakStyle, int lineBreakWordStyle) {
      // Both style values are passed unchanged to LineBreakConfig.Builder.
      $this$setLineBreakConfig.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
   }
}
