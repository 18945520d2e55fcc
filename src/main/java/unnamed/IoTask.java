/*
 * Suspend lambda whose body is chosen by kind. invoke builds a fresh instance through create,
 * bound to the given completion, and runs it at once. Kind 3 downloads app.json through
 * ManifestLoader and decodes the bytes as UTF-8 text.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Blocking network reads run on the IO dispatcher (AppUpdateManager.checkForUpdate). Kind 3
 * fetches the latest release description, app.json, as text.
 */
public final class IoTask extends SuspendLambdaBase implements ComposeLambda2 {
    public final byte kind;

    public IoTask(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((IoTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // The new copy keeps kind, so each run gets its own continuation state while doing the
        // same work.
        return new IoTask(2, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before any work starts.
        kotlin.ResultKt.throwOnFailure(result);
        switch (kind) {
            case 3:
                return KotlinStrings.decodeUtf8(ManifestLoader.fetchBytes(ManifestLoader.appJsonUrl));
            default:
                throw new IllegalStateException("IoTask kind " + kind);
        }
    }
}
