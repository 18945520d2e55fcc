/*
 * Wraps platform WindowInsets in a store object chosen by the running SDK level, from
 * InsetsStoreApi35 down to LegacyInsetsStore. Equality and hashing are delegated to that store.
 * fromAttachedView also records root-window and root-view state when the view is attached. The
 * copy constructor clones the source store's class where the SDK allows, then has the old store
 * copy into the new instance. subtractInsets shrinks an InsetsValue side by side without going
 * below zero.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class WindowInsetsCompat {
    public static WindowInsetsCompat defaultInsets;
    public final InsetsStore impl;

    static {
        // Chosen once when the class loads: level 34 and up use the API 34 default, 30 to 33 the
        // API 30 default, and lower levels the base store's default.
        defaultInsets = Build.VERSION.SDK_INT >= 34
                ? InsetsStoreApi34.defaultInsets
                : Build.VERSION.SDK_INT >= 30
                ? InsetsStoreApi30.defaultInsets
                : InsetsStore.defaultInsets;
    }

    public WindowInsetsCompat(WindowInsets insets) {
        InsetsStore store;
        // Checks run from the highest SDK level down, so each device gets the newest store its
        // level supports.
        if (Build.VERSION.SDK_INT >= 35) {
            store = new InsetsStoreApi35(this, insets);
        } else if (Build.VERSION.SDK_INT >= 34) {
            store = new InsetsStoreApi34(this, insets);
        } else if (Build.VERSION.SDK_INT >= 31) {
            store = new InsetsStoreApi31(this, insets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            store = new InsetsStoreApi30(this, insets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            store = new WindowInsetsWrapper(this, insets);
        } else {
            store = new LegacyInsetsStore(this, insets);
        }
        impl = store;
    }

    /**
     * Copies the insets implementation of another instance, or starts with an empty
     * implementation when it is null.
     */
    public WindowInsetsCompat(WindowInsetsCompat other) {
        if (other != null) {
            InsetsStore oldImpl = other.impl;

            InsetsStore store;
            // The first matching branch wins. Each SDK-specific branch needs both a device at that
            // level and a source store of that class; anything unmatched falls back to a plain
            // InsetsStore.
            if (Build.VERSION.SDK_INT >= 35 && oldImpl instanceof InsetsStoreApi35) {
                store = new InsetsStoreApi35(this, (InsetsStoreApi35) oldImpl);
            } else if (Build.VERSION.SDK_INT >= 34 && oldImpl instanceof InsetsStoreApi34) {
                store = new InsetsStoreApi34(this, (InsetsStoreApi34) oldImpl);
            } else if (Build.VERSION.SDK_INT >= 31 && oldImpl instanceof InsetsStoreApi31) {
                store = new InsetsStoreApi31(this, (InsetsStoreApi31) oldImpl);
            } else if (Build.VERSION.SDK_INT >= 30 && oldImpl instanceof InsetsStoreApi30) {
                store = new InsetsStoreApi30(this, (InsetsStoreApi30) oldImpl);
            } else if (Build.VERSION.SDK_INT >= 29 && oldImpl instanceof WindowInsetsWrapper) {
                store = new WindowInsetsWrapper(this, (WindowInsetsWrapper) oldImpl);
            } else if (oldImpl instanceof LegacyInsetsStore) {
                store = new LegacyInsetsStore(this, (LegacyInsetsStore) oldImpl);
            } else if (oldImpl instanceof WindowInsetsImpl) {
                store = new WindowInsetsImpl(this, (WindowInsetsImpl) oldImpl);
            } else if (oldImpl instanceof PlatformInsetsStore) {
                store = new PlatformInsetsStore(this, (PlatformInsetsStore) oldImpl);
            } else {
                store = new InsetsStore(this);
            }

            // impl is assigned before copyInto runs, so the new instance already holds its store
            // when the old store copies into it.
            impl = store;
            oldImpl.copyInto(this);
        } else {
            impl = new InsetsStore(this);
        }
    }

    /**
     * Subtracts per side and clamps at zero. Insets (10, 20, 0, 48) minus (0, 24, 0, 16) give (10,
     * 0, 0, 32).
     */
    public static InsetsValue subtractInsets(InsetsValue insets, int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        // A new value is built only when some side changed; otherwise the same instance is
        // returned.
        if (newLeft != insets.left || newTop != insets.top || newRight != insets.right || newBottom != insets.bottom) {
            insets = InsetsValue.of(newLeft, newTop, newRight, newBottom);
        }
        return insets;
    }

    public static WindowInsetsCompat fromAttachedView(WindowInsets insets, View view) {
        // requireNonNull throws on null insets; a null or detached view just returns the plain
        // wrapper.
        WindowInsetsCompat wrapper = new WindowInsetsCompat(Objects.requireNonNull(insets));
        if (view != null && view.isAttachedToWindow()) {
            // Reads a static of ViewSupport so that class is initialized first.
            int marker = ViewSupport.initMarker;
            WindowInsetsCompat rootInsets = AccessibilityUtil.getRootWindowInsets(view);
            InsetsStore store = wrapper.impl;
            // Root-window insets and root-view bounds are stored first, then the root view is
            // captured and the state refreshed. The system UI visibility flags are applied last.
            store.setRootInsets(rootInsets);
            View rootView = view.getRootView();
            store.copyRootViewBounds(rootView);
            store.captureRootView(rootView);
            store.refreshState();
            store.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return wrapper;
    }

    public final WindowInsets getWindowInsets() {
        InsetsStore store = impl;
        // Only a PlatformInsetsStore exposes platform insets; any other store yields null.
        if (store instanceof PlatformInsetsStore) {
            return ((PlatformInsetsStore) store).platformInsets;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        } else {
            WindowInsetsCompat other = (WindowInsetsCompat) obj;
            // Two wrappers are equal when their stores are equal, or when both stores are null.
            return Objects.equals(impl, other.impl);
        }
    }

    @Override
    public final int hashCode() {
        InsetsStore store = impl;
        // Consistent with equals: the store's hash, or 0 when there is no store.
        return store == null ? 0 : store.hashCode();
    }
}
