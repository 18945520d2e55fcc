// Stand-in for kotlin.Lazy: a value computed on first access.
package unnamed;

/** A value computed on first use and kept. */
public interface Lazy {
    Object getValue();
}
