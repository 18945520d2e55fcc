/*
 * Exposes CompanionHolderDefaults.INSTANCE as the constant Companion on this interface.
 */
package unnamed;

public interface CompanionHolder {
    CompanionHolderDefaults Companion = CompanionHolderDefaults.INSTANCE;
}
