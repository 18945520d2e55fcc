// Stand-in for a plain configuration value handed to a Handle (compose-ui-1's).
package unnamed;

/** Configuration passed through to a Handle. */
public final class VisibilityConfig {
}
