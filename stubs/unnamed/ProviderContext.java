// Stand-in for the context object DefaultProvider's kind-21 constructor takes (and ignores).
package unnamed;

/** Context handed to DefaultProvider(ProviderContext). */
public interface ProviderContext {
}
