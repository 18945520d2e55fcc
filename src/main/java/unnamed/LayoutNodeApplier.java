/*
 * Applies composition's tree edits to a tree of Names layout nodes. A cursor, current, marks the
 * node being edited and a stack holds its ancestors. down pushes current and moves into a child,
 * up pops back, and insert, move and remove act on the current node's children. Every down needs a
 * matching up, or later edits land on the wrong node. reuse re-initialises a recycled node, clear
 * resets to the root, and onEndChanges flushes the root owner's pending changes.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class LayoutNodeApplier implements NodeApplier {
    public final Object root;
    public Object current;
    public final ArrayList stack;

    /**
     * Editing starts at the root, with an empty ancestor stack.
     */
    public LayoutNodeApplier(Names root) {
        this.root = root;
        this.current = root;
        this.stack = new ArrayList();
    }

    @Override
    public final void insertBottomUp(int pos, Object instance) {
        Names node = (Names) instance;
        // insertTopDown does nothing with its node, so this is the only path by which children get
        // attached to their parent.
        Object parent = this.current;
        ((Names) parent).insertAt(pos, node);
    }

    @Override
    public final void down(Object node) {
        // The current node is saved before moving, so up can restore it.
        this.stack.add(this.current);
        this.current = node;
    }

    @Override
    public final void reuse() {
        Names node = (Names) this.current;
        NodeChain chain = node.nodes;
        // A detached node is reported through Preconditions.illegalState before any reuse work
        // runs.
        if (!node.isAttached()) {
            Preconditions.illegalState("onReuse is only expected on attached node");
        }

        InteropViewHost host = node.viewHolder;
        if (host != null) {
            View view = host.view;
            // If the interop view has left its host, it is added back; otherwise the host's reuse
            // callback runs instead.
            if (view.getParent() != host) {
                host.addView(view);
            } else {
                host.reuseCallback.invoke();
            }
        }

        ReuseState reuseState = node.reuseState;
        if (reuseState != null) {
            reuseState.setActive(false);
        }

        node.deactivated = false;
        // skipNextReuse is a one-time skip: the bindings are left alone this time, and the flag is
        // cleared so the next reuse resets them.
        if (node.skipNextReuse) {
            node.skipNextReuse = false;
        } else {
            AbstractBinding binding;
            // Three separate passes from head to tail: every attached binding finishes resetStart
            // before any gets resetApply, and all finish resetApply before resetEnd. Merging the
            // loops would interleave the phases across bindings.
            for(binding = chain.head; binding != null; binding = binding.child) {
                if (binding.attached) {
                    binding.resetStart();
                }
            }

            for(binding = chain.head; binding != null; binding = binding.child) {
                if (binding.attached) {
                    binding.resetApply();
                }
            }

            for(binding = chain.head; binding != null; binding = binding.child) {
                if (binding.attached) {
                    binding.resetEnd();
                }
            }
        }

        // The old id is kept because the owner's node map and the autofill set must drop it after
        // the new id is assigned.
        int previousId = node.semanticsId;
        NodeOwner owner = node.owner;
        // The node is untracked under its old id here and tracked again under the new id at the
        // end.
        if (owner != null) {
            RectTracker rectManager = ((ToolbarModifier)owner).getRectManager();
            if (rectManager != null) {
                rectManager.untrack(node);
            }
        }

        // The new id comes from a shared atomic counter, so each reuse gets an id not handed out
        // before (until the int wraps).
        node.semanticsId = IdGenerator.counter.addAndGet(1);
        NodeOwner newOwner = node.owner;
        if (newOwner != null) {
            ToolbarModifier ownerView = (ToolbarModifier) newOwner;
            // The owner's map is rekeyed: the old id is removed and the node is stored under the
            // new one.
            ownerView.getLayoutNodes_2().remove(previousId);
            ownerView.getLayoutNodes_2().set(node.semanticsId, node);
        }

        AbstractBinding tailBinding;
        // Coordinators are updated walking parent links from the tail, and then the chain is
        // synced.
        for(tailBinding = chain.tail; tailBinding != null; tailBinding = tailBinding.parent) {
            tailBinding.updateCoordinator();
        }

        chain.sync();
        if (chain.has(8)) {
            node.invalidateSemantics();
        }

        Names.requestRelayout(node);
        NodeOwner autofillOwner = node.owner;
        if (autofillOwner != null) {
            ToolbarModifier autofillView = (ToolbarModifier) autofillOwner;
            AutofillTracker autofill = autofillView.getAutofillManager_2();
            if (autofill != null) {
                AutofillPlatform platform = autofill.platform;
                ToolbarModifier autofillHost = autofill.host;
                IdSet visibleIds = autofill.visibleIds;
                // The old id is announced as hidden only if it was in the visible set. The new id
                // is added and announced as visible only when its semantics config has the
                // autofill key.
                if (visibleIds.remove(previousId)) {
                    platform.notifyVisibility(autofillHost, previousId, false);
                }

                UiNodeConfig config = node.semanticsConfig();
                if (config != null && config.props.contains(SemanticsKeys.autofillKey)) {
                    visibleIds.add(node.semanticsId);
                    platform.notifyVisibility(autofillHost, node.semanticsId, true);
                }
            }
        }

        NodeOwner rectOwner = node.owner;
        if (rectOwner != null) {
            RectTracker rectTracker = ((ToolbarModifier)rectOwner).getRectManager();
            if (rectTracker != null) {
                rectTracker.track(node);
            }
        }

    }

    @Override
    public final void insertTopDown(int pos, Object instance) {
        Names node = (Names) instance;
    }

    @Override
    public final void onEndChanges() {
        // Pending changes are flushed once per batch through the root's owner; with no owner,
        // nothing happens.
        NodeOwner owner = ((Names)this.root).owner;
        if (owner != null) {
            ((ToolbarModifier)owner).flushChanges();
        }

    }

    @Override
    public final void move(int pos, int to, int count) {
        ((Names)this.current).move(pos, to, count);
    }

    @Override
    public final Object getCurrent() {
        return this.current;
    }

    @Override
    public final void remove(int pos, int count) {
        ((Names)this.current).removeAt(pos, count);
    }

    @Override
    public final void up() {
        ArrayList stack = this.stack;
        // Calling up with an empty stack asks for index -1, and ArrayList.remove throws
        // IndexOutOfBoundsException.
        this.current = stack.remove(stack.size() - 1);
    }

    public final void clear() {
        // Clearing drops all saved ancestors, returns the cursor to the root and removes every
        // child of the root.
        this.stack.clear();
        this.current = this.root;
        ((Names)this.root).removeAll();
    }
}
