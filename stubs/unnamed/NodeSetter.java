// Stand-in for Compose's node setter lambdas (ComposeUiNode.SetModifier, SetMeasurePolicy, ...).
package unnamed;

/** Writes one value into a tree node; the composer calls it through Updater.set. */
public interface NodeSetter {
    void invoke(Object node, Object value);
}
