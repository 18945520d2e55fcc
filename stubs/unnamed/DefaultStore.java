// Stand-in for material3's default value holder created by Defaults3.
package unnamed;

/** A holder of component defaults; it carries no values of its own. */
public final class DefaultStore {
}
