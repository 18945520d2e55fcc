/*
 * Measurable that runs a layout node's modifier against the lookahead delegate of the node's
 * wrapped coordinator. measure records the constraints and asks the modifier handler to measure,
 * with this object as the scope and the delegate as the child. It stores that result and returns
 * itself as the Placeable. The four intrinsic methods forward to the matching handler method in
 * the same way, and alignment lines are computed and cached.
 */
package unnamed;

public final class WrappedTextMeasure extends DelegateMeasurable {
    public final ModifierLayoutNode layoutNode;

    public WrappedTextMeasure(ModifierLayoutNode modifierLayoutNode) {
        super(modifierLayoutNode);
        this.layoutNode = modifierLayoutNode;
    }

    @Override
    public final Placeable measure(long j) {
        setMeasurementConstraints(j);
        new Constraints2(j);
        ModifierLayoutNode modifierLayoutNode = this.layoutNode;
        LayoutModifierHandler handler = modifierLayoutNode.modifier;
        NodeCoordinator wrapped = modifierLayoutNode.wrapped;
        // getClass acts as a null check, so a missing wrapped coordinator or lookahead delegate
        // throws NullPointerException before the handler is called.
        wrapped.getClass();
        DelegateMeasurable delegate = wrapped.getLookaheadDelegate();
        delegate.getClass();
        // modifier and wrapped are read from layoutNode on every call, so replacing either between
        // calls changes what later measurements use.
        setMeasureResult(handler.measure(this, delegate, j));
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        ModifierLayoutNode modifierLayoutNode = this.layoutNode;
        LayoutModifierHandler handler = modifierLayoutNode.modifier;
        NodeCoordinator wrapped = modifierLayoutNode.wrapped;
        wrapped.getClass();
        DelegateMeasurable delegate = wrapped.getLookaheadDelegate();
        delegate.getClass();
        return handler.maxIntrinsicHeight(this, delegate, i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        ModifierLayoutNode modifierLayoutNode = this.layoutNode;
        LayoutModifierHandler handler = modifierLayoutNode.modifier;
        NodeCoordinator wrapped = modifierLayoutNode.wrapped;
        wrapped.getClass();
        DelegateMeasurable delegate = wrapped.getLookaheadDelegate();
        delegate.getClass();
        return handler.minIntrinsicWidth(this, delegate, i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        ModifierLayoutNode modifierLayoutNode = this.layoutNode;
        LayoutModifierHandler handler = modifierLayoutNode.modifier;
        NodeCoordinator wrapped = modifierLayoutNode.wrapped;
        wrapped.getClass();
        DelegateMeasurable delegate = wrapped.getLookaheadDelegate();
        delegate.getClass();
        return handler.minIntrinsicHeight(this, delegate, i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        ModifierLayoutNode modifierLayoutNode = this.layoutNode;
        LayoutModifierHandler handler = modifierLayoutNode.modifier;
        NodeCoordinator wrapped = modifierLayoutNode.wrapped;
        wrapped.getClass();
        DelegateMeasurable delegate = wrapped.getLookaheadDelegate();
        delegate.getClass();
        return handler.maxIntrinsicWidth(this, delegate, i);
    }

    @Override
    public final int calculateAlignmentLine(LayoutWrapper line) {
        // The computed position is also stored in cachedAlignmentLines, keyed by the position with
        // the line as the value.
        int position = AlignmentHelper.compute(this, line);
        this.cachedAlignmentLines.put(position, line);
        return position;
    }
}
