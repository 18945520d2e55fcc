// Stand-in for an obfuscated Compose internal.
package unnamed;

/** An entry RectOrderComparator orders; its caller also uses a name no helper writes. */
public class n1 {
}
