// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A rect a ComponentFactory returns (e: the empty rect). */
public class cl1 {
    public static final cl1 e = new cl1();
}
