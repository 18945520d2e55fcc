// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A modifier element: create makes its node, update updates it (BringIntoViewRequesterElement). */
public abstract class ModifierNodeElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
