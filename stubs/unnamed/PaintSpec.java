// Stand-in for the paint settings a text layout painter draws with.
package unnamed;

/** Paint settings to draw text with; the view stand-in reads none. */
public final class PaintSpec {
}
