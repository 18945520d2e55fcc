// Stand-in for the holder of a process-wide registry read by a composition-local default.
package unnamed;

/** The registry DefaultProvider kind 16 looks up before falling back to DefaultValues.FALLBACK. */
public final class LocalRegistry {
    /** Set by whoever installs a registry; none is installed in this app. */
    public static Registry registry;

    private LocalRegistry() {
    }
}
