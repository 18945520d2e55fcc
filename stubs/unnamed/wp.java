// Stand-in for Compose's ProvidableModifierLocal (modifierLocalOf).
package unnamed;

/** A modifier-local key; defaultFactory gives the value where no modifier provides one. */
public final class wp {
    public final tm0 defaultFactory;

    public wp(tm0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
