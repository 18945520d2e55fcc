// Stand-in for Compose's DisposableEffectImpl: runs a DisposableEffect block when remembered, its result when forgotten.
package unnamed;

/**
 * Remembered by disposableEffect. After the pass that stores it, the effect runs with
 * EffectScope.INSTANCE; its result (a function of no arguments) runs when the holder leaves the
 * composition or its key changes.
 */
public final class DisposableEffectHolder implements RememberObserver {
    public final UnaryFunction effect;
    private Object onDispose;

    public DisposableEffectHolder(UnaryFunction effect) {
        this.effect = effect;
    }

    @Override
    public final void onRemembered() {
        onDispose = effect.invoke(EffectScope.INSTANCE);
    }

    @Override
    public final void onForgotten() {
        Object result = onDispose;
        onDispose = null;
        if (result instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) result).invoke();
        }
    }
}
