// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A rect factory (ComponentFactory). */
public class b42 {
    public b42 n(vr0 node) {
        return this;
    }

    public cl1 i(long position) {
        return cl1.e;
    }
}
