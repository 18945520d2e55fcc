// Stand-in for Compose UI's hover settings of a pointer-icon node.
package unnamed;

/** Hover settings: whether descendants may override the icon. */
public final class HoverConfig {
    public final boolean overrideDescendants;

    public HoverConfig(boolean overrideDescendants) {
        this.overrideDescendants = overrideDescendants;
    }
}
