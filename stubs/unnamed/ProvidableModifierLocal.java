// Stand-in for Compose's ProvidableModifierLocal (modifierLocalOf).
package unnamed;

/** A modifier-local key; defaultFactory gives the value where no modifier provides one. */
public final class ProvidableModifierLocal {
    public final KindLambda defaultFactory;

    public ProvidableModifierLocal(KindLambda defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
