/*
 * Runs one update check as a coroutine state machine and stores the outcome in the manager's
 * updateCheckFailed flow. On label 0 it calls checkForUpdate; a COROUTINE_SUSPENDED result returns
 * at once. The resume comes back with label 1 and that call's result. The flag becomes false on a
 * normal finish and true on any exception other than cancellation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The update check launched on every settings resume: runs checkForUpdate(force) and records in
 * updateCheckFailed whether the last check failed (network or parse error).
 */
public final class UpdateCheckJob extends SuspendLambdaBase implements ComposeLambda2 {
    public final boolean force;
    public final AppUpdateManager manager;
    public int label;

    public UpdateCheckJob(boolean force, AppUpdateManager manager, Continuation completion) {
        super(2, completion);
        this.force = force;
        this.manager = manager;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((UpdateCheckJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Each launch gets a fresh instance, so label starts at 0.
        return new UpdateCheckJob(force, manager, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            if (label == 0) {
                kotlin.ResultKt.throwOnFailure(result);
                label = 1;
                Object done = manager.checkForUpdate(force, this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
            } else {
                // On resume, throwOnFailure turns a failed checkForUpdate into an exception for
                // the catch below.
                kotlin.ResultKt.throwOnFailure(result);
            }
            manager.getUpdateCheckFailed().setValue(Boolean.FALSE);
        } catch (CancellationException cancelled) {
            // Cancellation is rethrown to the scope and is not recorded as a failed check.
            throw cancelled;
        } catch (Exception failure) {
            manager.getUpdateCheckFailed().setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
