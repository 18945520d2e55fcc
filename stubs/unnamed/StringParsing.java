// Stand-in for the base of Kotlin's string-to-number parsing helpers (FloatParser extends it).
package unnamed;

/** Base of number-parsing helper holders. */
public abstract class StringParsing {
}
