// Stand-in for Compose UI's Autofill: the autofill host of a compose view.
package unnamed;

/** A view that takes part in platform autofill. */
public interface AutofillTarget {
}
