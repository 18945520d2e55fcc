// Stand-in for Compose UI's semantics-config modifier node.
package unnamed;

/** Holds the element's semantics configuration. */
public final class ConfigNode extends AbstractBinding {
    public ElementConfig config;
}
