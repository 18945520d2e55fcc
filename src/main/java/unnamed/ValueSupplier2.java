/*
 * Joins ValueReader2 and Action and adds get, returning an Object.
 */
package unnamed;

public interface ValueSupplier2 extends ValueReader2, Action {
    Object get();
}
