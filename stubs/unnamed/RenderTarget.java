// Stand-in for the canvas a text layout painter draws on.
package unnamed;

/** A drawing target; the view stand-in draws through views, so it holds nothing. */
public final class RenderTarget {
}
