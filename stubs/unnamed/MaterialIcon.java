// Stand-in for material3's Icon: a tinted icon, 24 dp unless the modifier sizes it.
package unnamed;

import android.widget.ImageView;

/** Icon(imageVector, contentDescription, modifier, tint): shows as an ImageView of the icon's drawable. */
public final class MaterialIcon {
    private MaterialIcon() {
    }

    /** defaultMask bit 2 means the modifier is defaulted (a plain 24 dp icon). */
    public static void icon(VectorWrap icon, String contentDescription, Modifier modifier, long tint, ComposerImpl composer, int changed, int defaultMask) {
        Modifier base = (defaultMask & 4) != 0 || modifier == null ? Brushes.size(24.0F) : Brushes.size(24.0F).then(modifier);
        Integer color = tint == TransformValue.UNSPECIFIED || tint == 0L ? null : TransformValue.toArgb(tint);
        int res = icon.drawableRes;
        Modifier element = new Modifier() {
            @Override
            public void applyTo(Names node) {
                node.viewFactory = ImageView::new;
                node.contentDescription = contentDescription;
                node.viewBinder = view -> {
                    ImageView image = (ImageView) view;
                    image.setImageResource(res);
                    if (color != null) {
                        image.setColorFilter(color);
                    } else {
                        image.clearColorFilter();
                    }
                };
            }
        };
        LayoutPolicy.openNode(composer, null, Decor.materialize(composer, base.then(element)));
        composer.end(true);
    }
}
