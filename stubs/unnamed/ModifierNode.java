// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A modifier node made by an element (BringIntoViewRequesterElement). */
public class ModifierNode extends AbstractBinding {
}
