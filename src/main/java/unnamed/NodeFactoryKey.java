/*
 * Element key that carries a node's full configuration. createState builds a NodeState from the
 * seven fields, and applyState pushes them into an existing NodeState through update. equals and
 * hashCode cover every field, so a key equal to the previous one can be recognized.
 */
package unnamed;

final class NodeFactoryKey extends StateHolder {

    public final Modifier2 key;
    public final Pattern pattern;
    public final boolean enabled;
    public final boolean visible;
    public final String label;
    public final Style style;
    public final Action modifier;

    public NodeFactoryKey(Modifier2 key, Pattern pattern, boolean enabled, boolean visible, String label, Style style, Action modifier) {
        this.key = key;
        this.pattern = pattern;
        this.enabled = enabled;
        this.visible = visible;
        this.label = label;
        this.style = style;
        this.modifier = modifier;
    }

    @Override
    public final AbstractBinding createState() {
        return new NodeState(key, pattern, enabled, visible, label, style, modifier);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Despite its name, classEquals is true when object is null or of another class, so only
        // the exact class matches and subclasses never do.
        boolean classEquals = object == null || NodeFactoryKey.class != object.getClass();
        if (classEquals) {
            return false;
        }
        NodeFactoryKey ncb = (NodeFactoryKey) object;

        // The modifier is compared by identity, so two keys holding equal but distinct Action
        // instances are unequal.
        return ObjectUtil.areEqual(key, ncb.key) && ObjectUtil.areEqual(pattern, ncb.pattern) && enabled == ncb.enabled && visible == ncb.visible && ObjectUtil.areEqual(label, ncb.label) && ObjectUtil.areEqual(style, ncb.style) && modifier == ncb.modifier;
    }

    @Override
    public final void applyState(AbstractBinding abstractBinding) {
        ((NodeState) abstractBinding).update(key, pattern, enabled, visible, label, style, modifier);
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in the same order as equals, and style contributes
        // only its value field. modifier is dereferenced without a null check, so it must be
        // non-null when hashing.
        int result = (key != null ? key.hashCode() : 0) * 31;
        int mixed = HashHelper.mix(HashHelper.mix((result + (pattern != null ? pattern.hashCode() : 0)) * 31, 31, enabled), 31, visible);
        int withLabel = (mixed + (label != null ? label.hashCode() : 0)) * 31;
        int withStyle = (withLabel + (style != null ? Integer.hashCode(style.value) : 0)) * 31;
        return modifier.hashCode() + withStyle;
    }
}
