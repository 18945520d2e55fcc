// Stand-in for an obfuscated byte-kind lambda class of Compose runtime (completion handlers).
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Kind 26: the Recomposer's effect-job completion handler. Under the recomposer's lock it records
 * the close cause (a non-cancellation failure of the job is added as suppressed) and moves the
 * state to ShutDown.
 */
public final class EffectJobCompletionHandler implements UnaryFunction {
    public final Object target;
    public final Object value;
    public final byte kind;

    public EffectJobCompletionHandler(Object target, Object value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 26: {
                Recomposer recomposer = (Recomposer) target;
                Throwable cause = (Throwable) value;
                Throwable failure = (Throwable) arg;
                synchronized (recomposer.stateLock) {
                    if (cause != null && failure != null && !(failure instanceof CancellationException)) {
                        cause.addSuppressed(failure);
                    }
                    recomposer.closeCause = cause;
                    recomposer.state.updateState(null, RecomposerState.ShutDown);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("c kind " + kind);
        }
    }
}
