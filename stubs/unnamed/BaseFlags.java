// Stand-in for the base of flag-constant holders (AbstractFlags extends it).
package unnamed;

/** Base of flag-constant holders. */
public abstract class BaseFlags {
}
