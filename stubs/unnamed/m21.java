// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A modifier element: f creates its node, g updates it (zf). */
public abstract class m21 {
    public abstract h21 f();

    public abstract void g(h21 node);
}
