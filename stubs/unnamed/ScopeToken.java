// Stand-in for a Compose runtime token type that a no-op callback receives.
package unnamed;

/** A token passed to a callback that does nothing with it (ConverterDispatcher kind 5). */
public final class ScopeToken {
}
