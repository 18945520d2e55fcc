package unnamed;

public final class dv implements kotlin.coroutines.Continuation {
    public kotlin.jvm.functions.Function3 e;
    public kotlin.coroutines.Continuation f;
    public Object g;

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object g) {
        this.f = null;
        this.g = g;
    }
}
