/*
 * Function object that captures a Placeable, Constraints, a StyleResolver, two size specs and a
 * shared Ref.ObjectRef. When invoked with a LayoutContext, it passes them all to Icons.layout and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class LayoutLambda implements UnaryFunction {
    public final Placeable layoutNode;
    public final Constraints measurePolicy;
    public final StyleResolver density;
    public final int widthSpec;
    public final int heightSpec;
    /**
     * The holder itself is stored, not its element, so the code that created it can share the same
     * Ref.
     */
    public final Ref.ObjectRef callbacks;

    public LayoutLambda(Placeable layoutNode2, Constraints measurePolicy, StyleResolver density, int widthspec, int heightspec, Ref.ObjectRef callbacks) {
        this.layoutNode = layoutNode2;
        this.measurePolicy = measurePolicy;
        this.density = density;
        this.widthSpec = widthspec;
        this.heightSpec = heightspec;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayoutContext; any other type fails with ClassCastException.
        LayoutContext measureScope = (LayoutContext) obj;
        // The layout direction and callbacks.element are read at each invocation, not when the
        // object is constructed.
        Icons.layout(measureScope, this.layoutNode, this.measurePolicy, this.density.getLayoutDirection(), this.widthSpec, this.heightSpec, this.callbacks.element);
        return Unit.INSTANCE;
    }
}
