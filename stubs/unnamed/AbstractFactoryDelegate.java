// Stand-in for the base of a library's version-dependent delegates.
package unnamed;

/** Common base of the delegates VersionDependentFactory chooses from (NoOpDelegate, LegacyFactory). */
public abstract class AbstractFactoryDelegate implements Factory {
}
