// Stand-in for Compose UI's LayoutNode: a node of the emitted UI tree, rendered as an Android view.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * A layout node. The composer creates it, the node setters fill in its measure policy and
 * modifier, LayoutNodeApplier links the children. render() turns the tree into Android views: a
 * node with a GroupPolicy becomes that view group, a text node a TextView, a viewFactory node
 * its own view; its modifier chain writes the view fields below before each pass.
 */
public final class Names {
    public static final NodeFactory NODE_CONSTRUCTOR = Names::new;
    public static final NodeFactory NODE_FACTORY = NODE_CONSTRUCTOR;

    public final ArrayList<Names> children = new ArrayList<>();
    public Names parent;
    public Object measurePolicy;
    public Modifier modifier = BaseModifier.INSTANCE;
    public Object localMap;
    public int compositeKeyHash;
    public NodeOwner owner;
    /** Density and layout direction of the node (set from the view's context when rendered). */
    public DensityScope density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    // Compose internals that LayoutNodeApplier.reuse reads; this stand-in keeps no modifier nodes.
    public final NodeChain nodes = new NodeChain();
    public InteropViewHost viewHolder;
    public ReuseState reuseState;
    public boolean deactivated;
    public boolean skipNextReuse;
    public int semanticsId = IdGenerator.counter.addAndGet(1);

    // View fields, reset and rewritten by the modifier chain on every render. Sizes in dp.
    public float padLeft, padTop, padRight, padBottom;
    public float width, height, minWidth, minHeight;
    public float weight;
    public int gravity;
    public Runnable onClick;
    public Integer background;
    public int scroll;
    public CharSequence text;
    public float textSize;
    public Integer textColor;
    public int maxLines;
    public boolean bold;
    public Boolean checked;
    public boolean enabled;
    public String contentDescription;
    public CharSequence stateDescription;
    public java.util.List<SemanticsAction> customActions;
    public Function<Context, View> viewFactory;
    public Consumer<View> viewBinder;
    /** A dialog node is shown in its own android.app.Dialog, not inside the parent's group. */
    public boolean dialog;
    public Runnable onDismiss;
    public android.app.Dialog dialogWindow;

    /** The view made for this node, and the scroll view around it when the node scrolls. */
    public View view;
    public Object viewKey;
    public ViewGroup scrollView;

    public static final float FILL = -1.0F;

    public final void insertAt(int index, Names child) {
        child.parent = this;
        child.setOwner(owner);
        children.add(index, child);
    }

    /** Nodes are inserted bottom-up, so the owner reaches a subtree when its top is attached. */
    private void setOwner(NodeOwner newOwner) {
        owner = newOwner;
        for (Names child : children) {
            child.setOwner(newOwner);
        }
    }

    public final void removeAt(int index, int count) {
        for (int i = 0; i < count; i++) {
            Names child = children.remove(index);
            child.parent = null;
            child.setOwner(null);
            child.closeDialogs();
        }
    }

    public final void removeAll() {
        removeAt(0, children.size());
    }

    public final void move(int from, int to, int count) {
        ArrayList<Names> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        // "to" counts positions before the removal, as in Compose's MutableVector move.
        int dest = to > from ? to - count : to;
        children.addAll(dest, moved);
    }

    /** Set by a layout modifier that measures this node itself (LayoutModifierNode measurer). */
    public Object measurer;

    /** Whether the node's view is shown (Compose: placed in its parent). */
    public final boolean isPlaced() {
        return view != null && view.getParent() != null;
    }

    /** The node's index among its parent's children (Compose's placeOrder). */
    public final int placeOrder() {
        return parent == null ? 0 : parent.children.indexOf(this);
    }

    public final boolean isAttached() {
        return owner != null;
    }

    public final boolean isActive() {
        return isAttached();
    }

    /** The view tree is rebuilt from the node tree after every applied change, so these only mark it. */
    public final void setDirty(boolean dirty) {
        deactivated = false;
    }

    public final void setStale(boolean stale) {
        deactivated = false;
    }

    public final void invalidateSemantics() {
    }

    public final UiNodeConfig semanticsConfig() {
        return null;
    }

    public static void requestRelayout(Names node) {
        if (node.view != null) {
            node.view.requestLayout();
        }
    }

    final void resetViewFields() {
        padLeft = padTop = padRight = padBottom = 0;
        width = height = minWidth = minHeight = weight = 0;
        gravity = 0;
        onClick = null;
        background = null;
        scroll = 0;
        text = null;
        textSize = 0;
        textColor = null;
        maxLines = 0;
        bold = false;
        checked = null;
        enabled = true;
        contentDescription = null;
        stateDescription = null;
        customActions = null;
        viewFactory = null;
        viewBinder = null;
        dialog = false;
        onDismiss = null;
    }

    /** Dismisses the dialogs shown for this subtree (it left the composition). */
    final void closeDialogs() {
        if (dialogWindow != null) {
            dialogWindow.setOnCancelListener(null);
            dialogWindow.dismiss();
            dialogWindow = null;
        }
        for (Names child : children) {
            child.closeDialogs();
        }
    }

    /** Shows this node's content in its dialog window; back or outside touch calls onDismiss. */
    final void showDialog(Context context) {
        View v = render(context);
        if (dialogWindow == null) {
            dialogWindow = new android.app.Dialog(context);
        }
        Runnable dismiss = onDismiss;
        dialogWindow.setOnCancelListener(d -> {
            if (dismiss != null) {
                dismiss.run();
            }
        });
        if (v.getParent() == null) {
            dialogWindow.setContentView(v);
        }
        if (!dialogWindow.isShowing()) {
            dialogWindow.show();
        }
    }

    /** Renders this node and its subtree; returns the outermost view (the scroll view if any). */
    public final View render(Context context) {
        resetViewFields();
        modifier.applyTo(this);
        float density = context.getResources().getDisplayMetrics().density;
        if (this.density == null) {
            float fontScale = context.getResources().getConfiguration().fontScale;
            this.density = new ScreenDensity(density, fontScale, new LinearScaleConverter(fontScale));
        }

        Object key;
        if (viewFactory != null) {
            key = viewFactory;
        } else if (text != null && children.isEmpty()) {
            key = TextView.class;
        } else if (measurePolicy instanceof GroupPolicy) {
            key = measurePolicy;
        } else {
            key = FrameLayout.class;
        }
        if (view == null || !key.equals(viewKey)) {
            if (viewFactory != null) {
                view = viewFactory.apply(context);
            } else if (key == TextView.class) {
                view = new TextView(context);
            } else if (measurePolicy instanceof GroupPolicy policy) {
                view = policy.createGroup(context);
            } else {
                view = new FrameLayout(context);
            }
            viewKey = key;
            scrollView = null;
        }
        View v = view;
        v.setPadding(px(padLeft, density), px(padTop, density), px(padRight, density), px(padBottom, density));
        v.setMinimumWidth(px(minWidth, density));
        v.setMinimumHeight(px(minHeight, density));
        if (background != null) {
            v.setBackgroundColor(background);
        }
        v.setEnabled(enabled);
        v.setContentDescription(contentDescription);
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            v.setStateDescription(stateDescription);
        }
        if (customActions != null && !customActions.isEmpty()) {
            v.setAccessibilityDelegate(new PropertyElement.ActionsDelegate(customActions));
        } else if (viewFactory == null) {
            v.setAccessibilityDelegate(null);
        }
        if (onClick != null) {
            Runnable click = onClick;
            v.setOnClickListener(x -> click.run());
        } else if (v.hasOnClickListeners()) {
            v.setOnClickListener(null);
            v.setClickable(false);
        }
        if (checked != null && v instanceof Checkable checkable) {
            checkable.setChecked(checked);
        }
        v.setSelected(Boolean.TRUE.equals(checked));
        if (v instanceof TextView tv && viewFactory == null) {
            if (!tv.getText().toString().equals(text.toString())) {
                tv.setText(text);
            }
            if (textSize > 0) {
                tv.setTextSize(textSize);
            }
            if (textColor != null) {
                tv.setTextColor(textColor);
            }
            tv.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
            tv.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        }
        if (viewBinder != null) {
            viewBinder.accept(v);
        }
        if (v instanceof ViewGroup group && viewFactory == null) {
            renderChildren(group, context, density);
        }

        if (scroll == 0) {
            detach(v, scrollView);
            scrollView = null;
            return v;
        }
        if (scrollView == null || (scroll == 1) != (scrollView instanceof ScrollView)) {
            detach(v, scrollView);
            scrollView = scroll == 1 ? new ScrollView(context) : new HorizontalScrollView(context);
            if (scrollView instanceof ScrollView sv) {
                sv.setFillViewport(true);
            }
        }
        if (v.getParent() != scrollView) {
            if (v.getParent() != null) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            scrollView.addView(v);
        }
        v.setLayoutParams(scroll == 1
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return scrollView;
    }

    /** Renders the tree under this root node and keeps its view as the host's only child. */
    public final void renderInto(ViewGroup host) {
        View v = render(host.getContext());
        if (host.getChildCount() != 1 || host.getChildAt(0) != v) {
            host.removeAllViews();
            if (v.getParent() instanceof ViewGroup old) {
                old.removeView(v);
            }
            host.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private static void detach(View v, ViewGroup from) {
        if (from != null && v.getParent() == from) {
            from.removeView(v);
        }
    }

    private void renderChildren(ViewGroup group, Context context, float density) {
        ArrayList<View> wanted = new ArrayList<>(children.size());
        for (Names child : children) {
            child.resetViewFields();
            child.modifier.applyTo(child);
            if (child.dialog) {
                child.showDialog(context);
                continue;
            }
            View cv = child.render(context);
            cv.setLayoutParams(child.layoutParams(group, density));
            wanted.add(cv);
        }
        boolean same = group.getChildCount() == wanted.size();
        for (int i = 0; same && i < wanted.size(); i++) {
            same = group.getChildAt(i) == wanted.get(i);
        }
        if (!same) {
            group.removeAllViews();
            for (View cv : wanted) {
                if (cv.getParent() instanceof ViewGroup old) {
                    old.removeView(cv);
                }
                group.addView(cv);
            }
        }
    }

    /** Layout params of this node's outer view inside the given parent group. */
    final ViewGroup.LayoutParams layoutParams(ViewGroup parent, float density) {
        int w = size(fillsWidth() ? FILL : width, density);
        int h = size(height, density);
        if (parent instanceof LinearLayout linear) {
            LinearLayout.LayoutParams lp;
            if (weight > 0) {
                boolean horizontal = linear.getOrientation() == LinearLayout.HORIZONTAL;
                lp = new LinearLayout.LayoutParams(horizontal ? 0 : w, horizontal ? h : 0, weight);
            } else {
                lp = new LinearLayout.LayoutParams(w, h);
            }
            lp.gravity = gravity != 0 ? gravity : -1;
            return lp;
        }
        if (parent instanceof FrameLayout) {
            return new FrameLayout.LayoutParams(w, h, gravity != 0 ? gravity : Gravity.NO_GRAVITY);
        }
        return new ViewGroup.LayoutParams(w, h);
    }

    /**
     * Whether the node takes its parent's width. Compose measures a node of no width around its
     * children, and a child that fills the width takes all the width the parent offers.
     */
    private boolean fillsWidth() {
        if (width != 0) {
            return width == FILL;
        }
        for (Names child : children) {
            if (!child.dialog && child.fillsWidth()) {
                return true;
            }
        }
        return false;
    }

    private static int size(float dp, float density) {
        if (dp == FILL) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return dp > 0 ? px(dp, density) : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private static int px(float dp, float density) {
        return Math.round(dp * density);
    }
}
