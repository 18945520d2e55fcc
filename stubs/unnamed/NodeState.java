// Stand-in for Compose foundation's clickable node state (NodeFactoryKey's node).
package unnamed;

/** A clickable node's settings, updated in place. */
public final class NodeState extends AbstractBinding {
    public Modifier2 key;
    public Pattern pattern;
    public boolean enabled;
    public boolean visible;
    public String label;
    public Style style;
    public Action onClick;

    public NodeState(Modifier2 key, Pattern pattern, boolean enabled, boolean visible, String label, Style style, Action onClick) {
        update(key, pattern, enabled, visible, label, style, onClick);
    }

    public void update(Modifier2 key, Pattern pattern, boolean enabled, boolean visible, String label, Style style, Action onClick) {
        this.key = key;
        this.pattern = pattern;
        this.enabled = enabled;
        this.visible = visible;
        this.label = label;
        this.style = style;
        this.onClick = onClick;
    }
}
