// Stand-in for Compose foundation's anchor value a holder may carry (checked by role only).
package unnamed;

/** An anchor marker value. */
public class Anchor {
}
