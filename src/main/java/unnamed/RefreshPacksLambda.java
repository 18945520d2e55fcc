/*
 * Coroutine body that replaces installedState with packStore.listPacks(). invoke builds a fresh
 * copy bound to the given continuation and runs it once.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Effect run when the number of active downloads changes (kind 0): reads the installed packs again. */
public final class RefreshPacksLambda extends SuspendLambdaBase implements ComposeLambda2 {
    public final PackStore packStore;
    public final MutableState installedState;
    public final byte kind;

    public RefreshPacksLambda(PackStore packStore, MutableState installedState, Continuation completion, byte kind) {
        // Arity 2 matches invoke's pair of scope and continuation.
        super(2, completion);
        this.packStore = packStore;
        this.installedState = installedState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RefreshPacksLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Each run gets its own instance with the same captured store, state and kind.
        return new RefreshPacksLambda(packStore, installedState, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any pack list is read.
        kotlin.ResultKt.throwOnFailure(result);
        installedState.setValue(packStore.listPacks());
        return Unit.INSTANCE;
    }
}
