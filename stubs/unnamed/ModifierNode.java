// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A modifier node made by an element (zf). */
public class ModifierNode extends AbstractBinding {
}
