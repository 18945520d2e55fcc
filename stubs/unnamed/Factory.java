// Stand-in for a library's version-dependent delegate type (VersionDependentFactory.factory).
package unnamed;

/** The delegate VersionDependentFactory picks by SDK level; its callers use no members of it. */
public interface Factory {
}
