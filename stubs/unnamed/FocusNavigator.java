// Stand-in for androidx.customview's ExploreByTouchHelper: accessibility for virtual views drawn inside one view.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import java.util.ArrayList;

/**
 * Exposes the host's virtual views (ids from getVisibleVirtualViews) to accessibility services:
 * builds their nodes, performs their actions, follows hover for touch exploration and moves
 * keyboard focus among them. Subclasses describe the virtual views.
 */
public abstract class FocusNavigator extends AccessibilityDelegateCompat {
    public static final int INVALID_ID = Integer.MIN_VALUE;
    public static final int HOST_ID = -1;

    public final View host;
    private final AccessibilityManager manager;
    public int accessibilityFocusedId = INVALID_ID;
    public int focusedId = INVALID_ID;
    private int hoveredId = INVALID_ID;

    protected FocusNavigator(View host) {
        this.host = host;
        this.manager = (AccessibilityManager) host.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        host.setFocusable(true);
        AccessibilityNodeProvider provider = new AccessibilityNodeProvider() {
            @Override
            public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
                return createNode(virtualViewId);
            }

            @Override
            public boolean performAction(int virtualViewId, int action, Bundle arguments) {
                return virtualViewId == HOST_ID ? host.performAccessibilityAction(action, arguments)
                        : performActionForVirtualView(virtualViewId, action);
            }
        };
        this.platformDelegate = new View.AccessibilityDelegate() {
            @Override
            public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
                return provider;
            }
        };
    }

    public abstract int getVirtualViewAt(float x, float y);

    public abstract void getVisibleVirtualViews(ArrayList ids);

    public abstract boolean onPerformActionForVirtualView(int id, int action);

    public abstract void onPopulateNodeForVirtualView(int id, NodeInfo node);

    /** Follows a hover event while touch exploration is on; true when it was over a virtual view. */
    public final boolean handleHover(MotionEvent event) {
        if (manager == null || !manager.isEnabled() || !manager.isTouchExplorationEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_HOVER_MOVE:
            case MotionEvent.ACTION_HOVER_ENTER: {
                int id = getVirtualViewAt(event.getX(), event.getY());
                updateHovered(id);
                return id != INVALID_ID;
            }
            case MotionEvent.ACTION_HOVER_EXIT:
                if (hoveredId != INVALID_ID) {
                    updateHovered(INVALID_ID);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void updateHovered(int id) {
        if (hoveredId == id) {
            return;
        }
        int previous = hoveredId;
        hoveredId = id;
        sendEvent(id, AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
        sendEvent(previous, AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
    }

    /** Tells services the virtual views changed. */
    public final void invalidateRoot() {
        sendEvent(HOST_ID, AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }

    /** Clears keyboard focus from id; false if it did not have it. */
    public final boolean clearFocus(int id) {
        if (focusedId != id) {
            return false;
        }
        focusedId = INVALID_ID;
        sendEvent(id, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    private boolean requestFocus(int id) {
        if (!host.isFocused() && !host.requestFocus()) {
            return false;
        }
        if (focusedId == id) {
            return false;
        }
        if (focusedId != INVALID_ID) {
            clearFocus(focusedId);
        }
        if (id == INVALID_ID) {
            return false;
        }
        // ExploreByTouchHelper also calls onVirtualViewKeyboardFocusChanged when keyboard focus
        // moves, here and in clearFocus. This stub has no such callback, so subclasses learn of
        // focus changes only through focusedId.
        focusedId = id;
        sendEvent(id, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    /**
     * Moves keyboard focus to the next virtual view in direction (View.FOCUS_FORWARD/BACKWARD by
     * id order, FOCUS_LEFT/UP/RIGHT/DOWN by position, starting from previouslyFocused or the
     * current focus); false when there is none.
     */
    public final boolean moveFocus(int direction, Rect previouslyFocused) {
        ArrayList<Integer> ids = new ArrayList<>();
        getVisibleVirtualViews(ids);
        int next = INVALID_ID;
        if (direction == View.FOCUS_FORWARD || direction == View.FOCUS_BACKWARD) {
            int at = ids.indexOf(focusedId);
            if (direction == View.FOCUS_FORWARD) {
                at = at < 0 ? 0 : at + 1;
            } else {
                at = at < 0 ? ids.size() - 1 : at - 1;
            }
            if (at >= 0 && at < ids.size()) {
                next = ids.get(at);
            }
        } else {
            Rect from = new Rect();
            if (focusedId != INVALID_ID) {
                boundsOf(focusedId, from);
            } else if (previouslyFocused != null) {
                from.set(previouslyFocused);
            } else {
                // Start from just outside the host's edge opposite the direction.
                int w = host.getWidth(), h = host.getHeight();
                switch (direction) {
                    case View.FOCUS_LEFT: from.set(w, 0, w, h); break;
                    case View.FOCUS_UP: from.set(0, h, w, h); break;
                    case View.FOCUS_RIGHT: from.set(-1, 0, -1, h); break;
                    default: from.set(0, -1, w, -1); break;
                }
            }
            long best = Long.MAX_VALUE;
            Rect candidate = new Rect();
            for (int id : ids) {
                if (id == focusedId) {
                    continue;
                }
                boundsOf(id, candidate);
                long score = directionalScore(direction, from, candidate);
                if (score < best) {
                    best = score;
                    next = id;
                }
            }
        }
        return requestFocus(next);
    }

    /** Distance from a to b along direction (major axis weighted over the minor axis), or MAX_VALUE if b is not that way. */
    private static long directionalScore(int direction, Rect a, Rect b) {
        long major, minor;
        switch (direction) {
            case View.FOCUS_LEFT:
                if (b.right > a.left && b.centerX() >= a.centerX()) return Long.MAX_VALUE;
                major = a.left - b.right;
                minor = a.centerY() - b.centerY();
                break;
            case View.FOCUS_RIGHT:
                if (b.left < a.right && b.centerX() <= a.centerX()) return Long.MAX_VALUE;
                major = b.left - a.right;
                minor = a.centerY() - b.centerY();
                break;
            case View.FOCUS_UP:
                if (b.bottom > a.top && b.centerY() >= a.centerY()) return Long.MAX_VALUE;
                major = a.top - b.bottom;
                minor = a.centerX() - b.centerX();
                break;
            case View.FOCUS_DOWN:
                if (b.top < a.bottom && b.centerY() <= a.centerY()) return Long.MAX_VALUE;
                major = b.top - a.bottom;
                minor = a.centerX() - b.centerX();
                break;
            default:
                return Long.MAX_VALUE;
        }
        major = Math.max(0, major);
        return 13 * major * major + minor * minor;
    }

    private void boundsOf(int id, Rect out) {
        NodeInfo node = new NodeInfo(AccessibilityNodeInfo.obtain());
        onPopulateNodeForVirtualView(id, node);
        out.set(node.boundsInParent);
    }

    /** Runs action on virtual view id: focus actions here, the rest through onPerformActionForVirtualView. */
    public final boolean performActionForVirtualView(int id, int action) {
        switch (action) {
            case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS:
                // Only the manager being enabled is checked here. ExploreByTouchHelper also
                // refuses accessibility focus, returning false, when touch exploration is off.
                if (manager == null || !manager.isEnabled() || accessibilityFocusedId == id) {
                    return false;
                }
                if (accessibilityFocusedId != INVALID_ID) {
                    performActionForVirtualView(accessibilityFocusedId, AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS);
                }
                accessibilityFocusedId = id;
                host.invalidate();
                sendEvent(id, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                return true;
            case AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS:
                if (accessibilityFocusedId != id) {
                    return false;
                }
                accessibilityFocusedId = INVALID_ID;
                host.invalidate();
                sendEvent(id, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                return true;
            case AccessibilityNodeInfo.ACTION_FOCUS:
                return requestFocus(id);
            case AccessibilityNodeInfo.ACTION_CLEAR_FOCUS:
                return clearFocus(id);
            default:
                return onPerformActionForVirtualView(id, action);
        }
    }

    private AccessibilityNodeInfo createNode(int id) {
        if (id == HOST_ID) {
            AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host);
            // The host node has no hook for subclasses to add to it here. ExploreByTouchHelper
            // passes it to onPopulateNodeForHost after the view initializes it.
            host.onInitializeAccessibilityNodeInfo(info);
            ArrayList<Integer> ids = new ArrayList<>();
            getVisibleVirtualViews(ids);
            for (int child : ids) {
                info.addChild(host, child);
            }
            return info;
        }
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        info.setEnabled(true);
        info.setFocusable(true);
        info.setClassName("android.view.View");
        NodeInfo node = new NodeInfo(info);
        // Whatever the subclass puts in the node is kept unchecked. ExploreByTouchHelper throws
        // when a virtual view's node has neither text nor a content description, has no parent
        // bounds, or has accessibility focus actions added by the callback.
        onPopulateNodeForVirtualView(id, node);
        info.setPackageName(host.getContext().getPackageName());
        info.setSource(host, id);
        info.setParent(host);
        boolean a11yFocused = accessibilityFocusedId == id;
        info.setAccessibilityFocused(a11yFocused);
        info.addAction(a11yFocused ? AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS : AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS);
        boolean focused = focusedId == id;
        info.setFocused(focused);
        if (info.isFocusable()) {
            info.addAction(focused ? AccessibilityNodeInfo.ACTION_CLEAR_FOCUS : AccessibilityNodeInfo.ACTION_FOCUS);
        }
        int[] location = new int[2];
        host.getLocationOnScreen(location);
        Rect screen = new Rect(node.boundsInParent);
        screen.offset(location[0] - host.getScrollX(), location[1] - host.getScrollY());
        info.setBoundsInScreen(screen);
        // Visibility here is only whether the screen bounds overlap the host's own rectangle on
        // screen. ExploreByTouchHelper also reports the node as not visible when the host's window
        // or any ancestor is hidden or transparent, and it clips the bounds to the visible area.
        info.setVisibleToUser(Rect.intersects(screen, new Rect(location[0], location[1],
                location[0] + host.getWidth(), location[1] + host.getHeight())));
        return info;
    }

    private boolean sendEvent(int id, int type) {
        if (id == INVALID_ID || manager == null || !manager.isEnabled()) {
            return false;
        }
        ViewParent parent = host.getParent();
        if (parent == null) {
            return false;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(type);
        if (id == HOST_ID) {
            host.onInitializeAccessibilityEvent(event);
        } else {
            AccessibilityNodeInfo node = createNode(id);
            event.getText().add(node.getText());
            event.setContentDescription(node.getContentDescription());
            event.setClassName(node.getClassName());
            event.setEnabled(node.isEnabled());
            event.setSource(host, id);
            event.setPackageName(host.getContext().getPackageName());
        }
        return parent.requestSendAccessibilityEvent(host, event);
    }
}
