// Stand-in for Compose UI's key owner of a pointer-input element.
package unnamed;

/** The owner key of a pointer-input element. */
public interface Owner {
}
