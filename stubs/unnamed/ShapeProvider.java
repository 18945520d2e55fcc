// Stand-in for a text field option handed through to BasicTextField unchanged (readOnly-style flag object).
package unnamed;

/** An option of a text field that the view stand-in does not act on. */
public interface ShapeProvider {
}
