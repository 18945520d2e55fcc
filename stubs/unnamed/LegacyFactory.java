// Stand-in for a library's delegate for SDK levels below 34.
package unnamed;

/** The delegate VersionDependentFactory uses below API 34; its callers use no members of it. */
public final class LegacyFactory extends AbstractFactoryDelegate {
}
