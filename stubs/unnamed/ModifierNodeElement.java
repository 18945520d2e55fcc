// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A modifier element: f creates its node, g updates it (BringIntoViewRequesterElement). */
public abstract class ModifierNodeElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
