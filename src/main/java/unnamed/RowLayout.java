/*
 * Places the parts of a text-field-like row inside a layout context. The background goes at the
 * origin, and leading and trailing icons are centred vertically at the row's edges. The label's
 * position is blended by progress between a resting spot and a spot straddling the top edge.
 * Prefix, content, overlay and suffix sit between the icons, and an optional bottom part goes
 * below the row. All sizes come from the Placeables and the StyleResolver given at construction.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class RowLayout implements UnaryFunction {
    public final RowPolicy policy;
    public final int totalHeight;
    public final int totalWidth;
    public final Placeable leading;
    public final Placeable trailing;
    public final Placeable prefix;
    public final Placeable suffix;
    public final Placeable content;
    /**
     * Read when invoke runs, not when the layout is built, so a label stored in the holder later
     * is still placed.
     */
    public final Ref.ObjectRef labelHolder;
    public final Placeable overlay;
    public final Placeable background;
    public final Placeable bottom;
    public final StyleResolver resolver;
    public final float progress;

    public RowLayout(RowPolicy policy, int totalHeight, int totalWidth, Placeable leading, Placeable trailing, Placeable prefix, Placeable suffix, Placeable content, Ref.ObjectRef labelHolder, Placeable overlay, Placeable background, Placeable bottom, StyleResolver resolver, float progress) {
        this.policy = policy;
        this.totalHeight = totalHeight;
        this.totalWidth = totalWidth;
        this.leading = leading;
        this.trailing = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.content = content;
        this.labelHolder = labelHolder;
        this.overlay = overlay;
        this.background = background;
        this.bottom = bottom;
        this.resolver = resolver;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutContext layoutContext = (LayoutContext) obj;
        Placeable label = (Placeable) this.labelHolder.element;
        StyleResolver styleResolver = this.resolver;
        float density = styleResolver.density();
        LayoutDirection layoutDirection = styleResolver.getLayoutDirection();
        RowPolicy policy = this.policy;
        float spacing = styleResolver.toPixels(policy.spacing);
        AlignRule alignRule = policy.alignRule;
        EdgePadding padding = policy.padding;
        LayoutContext.placeAt(layoutContext, this.background, 0, 0);
        Placeable bottom = this.bottom;
        int bottomHeight = bottom != null ? bottom.height : 0;
        // The bottom part's height is taken off the row: totalHeight 80 with a 16-high bottom
        // leaves height 64, and line-by-line centring uses 64.
        int height = this.totalHeight - bottomHeight;
        int topPadding = Launcher.roundToInt(padding.top * density);
        Placeable leading = this.leading;
        if (leading != null) {
            // Vertical centring, for example (64 - 24) / 2 = 20 for a 24-high icon.
            LayoutContext.placeRelative(layoutContext, leading, 0, Math.round((height - leading.height) / 2.0f * 1.0f));
        }
        int width = this.totalWidth;
        Placeable trailing = this.trailing;
        if (label != null) {
            // A centred policy starts the label in the middle of the row; otherwise it starts at
            // the top padding.
            int startY = policy.centered ? Math.round((height - label.height) / 2.0f * 1.0f) : topPadding;
            // Minus half the label height puts the label's middle on the row's top edge, e.g. -10
            // for a 20-high label.
            int endY = -(label.height / 2);
            float progress = this.progress;
            int labelY = FloatClamp.lerpInt(progress, startY, endY);
            LayoutDirection ltr = LayoutDirection.Ltr;
            // Start and end padding are mapped to left and right by direction: start is left in
            // LTR, end is left in RTL.
            float leftPadding = (layoutDirection == ltr ? padding.start(layoutDirection) : padding.end(layoutDirection)) * density;
            float rightPadding = (layoutDirection == ltr ? padding.end(layoutDirection) : padding.start(layoutDirection)) * density;
            // An icon on a side replaces the padding there, minus the spacing
            float leftInset;
            if (leading == null) {
                leftInset = leftPadding;
            } else {
                // The icon's width plus whatever padding exceeds spacing: padding 16, spacing 4
                // and a 24-wide icon give 24 + 12 = 36; padding 3 with spacing 4 clamps the extra
                // to 0 and gives 24.
                float extra = leftPadding - spacing;
                leftInset = leading.width + (extra < 0.0f ? 0.0f : extra);
            }
            float rightInset;
            if (trailing == null) {
                rightInset = rightPadding;
            } else {
                float extra = rightPadding - spacing;
                rightInset = trailing.width + (extra < 0.0f ? 0.0f : extra);
            }
            float startPadding = layoutDirection == ltr ? leftPadding : rightPadding;
            float startInset;
            if (layoutDirection == ltr) {
                startInset = leftInset;
            } else {
                startInset = rightInset;
                rightInset = startInset;
            }
            int labelWidth = label.width;
            // Aligns to the start: bias -1 left to right, +1 right to left
            float insetX = Math.round((1.0f + (layoutDirection == ltr ? -1.0f : -1.0f * -1.0f))
                    * ((width - Launcher.roundToInt(leftInset + rightInset) - labelWidth) / 2.0f)) + startInset;
            FloatClamp.checkPresent(alignRule);
            // The x position blends insetX with the same formula computed on padding alone, which
            // ignores the icons, weighted by progress.
            LayoutContext.placeAt(layoutContext, label,
                    Launcher.roundToInt(FloatClamp.lerp(insetX,
                    Math.round((1.0f + (layoutDirection != ltr ? -1.0f * -1.0f : -1.0f))
                    * ((width - Launcher.roundToInt(leftPadding + rightPadding) - labelWidth) / 2.0f)) + startPadding, progress)), labelY);
        }
        Placeable prefix = this.prefix;
        if (prefix != null) {
            LayoutContext.placeRelative(layoutContext, prefix, leading != null ? leading.width : 0, RowPolicy.verticalOffset(0, policy, height, topPadding, label, prefix));
        }
        // Content starts after the leading icon and the prefix, e.g. 24 + 10 = 34; the overlay
        // uses the same x.
        int contentX = (leading != null ? leading.width : 0) + (prefix != null ? prefix.width : 0);
        Placeable content = this.content;
        LayoutContext.placeRelative(layoutContext, content, contentX, RowPolicy.verticalOffset(0, policy, height, topPadding, label, content));
        Placeable overlay = this.overlay;
        if (overlay != null) {
            LayoutContext.placeRelative(layoutContext, overlay, contentX, RowPolicy.verticalOffset(0, policy, height, topPadding, label, overlay));
        }
        Placeable suffix = this.suffix;
        if (suffix != null) {
            // The suffix ends where the trailing icon begins: width 200, trailing 24 and suffix 30
            // give x 146.
            LayoutContext.placeRelative(layoutContext, suffix, width - (trailing != null ? trailing.width : 0) - suffix.width, RowPolicy.verticalOffset(0, policy, height, topPadding, label, suffix));
        }
        if (trailing != null) {
            LayoutContext.placeRelative(layoutContext, trailing, width - trailing.width, Math.round((height - trailing.height) / 2.0f * 1.0f));
        }
        if (bottom != null) {
            // The bottom part starts at the reduced height, directly under the row.
            LayoutContext.placeRelative(layoutContext, bottom, 0, height);
        }
        return Unit.INSTANCE;
    }
}
