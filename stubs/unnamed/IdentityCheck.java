// Stand-in for Compose UI's transfer-function identity test.
package unnamed;

/** Tells whether a transform leaves values unchanged. */
public interface IdentityCheck {
    boolean isIdentity();
}
