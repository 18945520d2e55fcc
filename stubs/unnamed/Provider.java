// Stand-in for the value an adaptive layout node reads from a modifier local (an overscroll factory).
package unnamed;

/** A modifier-local value. */
public class Provider {
}
