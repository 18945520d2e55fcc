// Stand-in for Compose UI's colour-space transfer companion (shared defaults object).
package unnamed;

/** The shared companion object of CompanionHolder implementations. */
public final class CompanionHolderDefaults {
    public static final CompanionHolderDefaults INSTANCE = new CompanionHolderDefaults();

    private CompanionHolderDefaults() {
    }
}
