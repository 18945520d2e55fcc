// Stand-in for material3's Switch.
package unnamed;

import android.widget.Switch;

/** Switch(checked, modifier, ...): shows as an android Switch. */
public final class Toggles {
    private Toggles() {
    }

    /**
     * With no onCheckedChange the switch only shows the state and lets clicks fall through to
     * the toggleable row around it; otherwise a click reports the flipped state.
     */
    public static void toggle(boolean checked, Modifier modifier, boolean unused, UnaryFunction onCheckedChange, ComposerImpl composer, int changed, int defaultMask) {
        Modifier element = new Modifier() {
            @Override
            public void applyTo(Names node) {
                node.viewFactory = Switch::new;
                node.checked = checked;
                if (onCheckedChange != null) {
                    node.onClick = () -> onCheckedChange.invoke(!checked);
                }
                node.viewBinder = view -> {
                    view.setClickable(onCheckedChange != null);
                    view.setFocusable(onCheckedChange != null);
                };
            }
        };
        LayoutPolicy.openNode(composer, null, Decor.materialize(composer, (modifier == null ? BaseModifier.INSTANCE : modifier).then(element)));
        composer.end(true);
    }
}
