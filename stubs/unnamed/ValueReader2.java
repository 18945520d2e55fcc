// Stand-in for Kotlin's KProperty as a property reference.
package unnamed;

/** A property reference. */
public interface ValueReader2 {
}
