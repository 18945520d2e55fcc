// Stand-in for Compose UI's autofill manager callback.
package unnamed;

/** Receives autofill values for a view's virtual children. */
public interface AutofillCallback {
}
