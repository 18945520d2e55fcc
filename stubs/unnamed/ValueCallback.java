// Stand-in for the value and IME-action callbacks of a Compose text field.
package unnamed;

/** A callback taking one value. */
public interface ValueCallback extends UnaryFunction {
}
