/*
 * Places each child in order through PlacementUtil.placeChild, pairing it with the constraints at
 * the same index in childParams, the layout direction read from the provider, the start and end
 * spacing values and the arrangement's alignment. childParams must hold at least as many items as
 * there are children, or the list lookup fails. The result is always Unit.
 */
package unnamed;

import java.util.List;

/**
 * Places every child with its matching constraints.
 */
public final class PlacementBlock implements UnaryFunction
{
    public final Placeable[] children;
    public final List childParams;
    public final StyleResolver layoutDirectionProvider;
    public final Spacing startSpacing;
    public final Spacing endSpacing;
    public final ArrangementSpec arrangement;

    public PlacementBlock(
            Placeable[] children,
            List childParams,
            StyleResolver layoutDirectionProvider,
            Spacing startSpacing,
            Spacing endSpacing,
            ArrangementSpec arrangement
    ) {
        super();
        this.children = children;
        this.childParams = childParams;
        this.layoutDirectionProvider = layoutDirectionProvider;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.arrangement = arrangement;
    }

    @Override
    public final Object invoke(Object scope) {
        // The scope is expected to be a LayoutContext; any other type fails this cast.
        LayoutContext c = (LayoutContext)scope;
        int i = 0;
        Placeable[] nodes = this.children;

        int count = nodes.length;
        while (i < count) {
            Placeable childMeasurable = nodes[i];
            childMeasurable.getClass();
            Object param = this.childParams.get(i);
            LayoutConstraints constraints = (LayoutConstraints)param;
            // The layout direction is read again for each child rather than once for the whole
            // loop.
            StyleResolver override = this.layoutDirectionProvider;
            Spacing area = this.startSpacing;
            Spacing area2 = this.endSpacing;
            ArrangementSpec verticalCenter = this.arrangement;
            PlacementUtil.placeChild(c, childMeasurable, constraints, override.getLayoutDirection(), area.value, area2.value, verticalCenter.alignment);
            i += 1;
        }
        return Unit.INSTANCE;
    }
}
