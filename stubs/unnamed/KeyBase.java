// Stand-in for a key base class (IntKey extends it).
package unnamed;

/** Base of simple value keys. */
public abstract class KeyBase {
}
