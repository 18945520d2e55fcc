// Stand-in for Compose foundation's interaction emit coroutine (hover enter/exit into a MutableInteractionSource).
package unnamed;

/** Emits an interaction into an interaction source; kind 0 hover enter, kind 1 hover exit. */
public final class EmitJob extends SuspendLambdaBase implements ComposeLambda2 {
    public final SegmentFontCache source;
    public final Object interaction;
    public final byte kind;

    public EmitJob(SegmentFontCache source, Object interaction, kotlin.coroutines.Continuation completion, byte kind) {
        super(2, completion);
        this.source = source;
        this.interaction = interaction;
        this.kind = kind;
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        source.emit(interaction);
        return Unit.INSTANCE;
    }

    @Override
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return new EmitJob(source, interaction, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((EmitJob) create((kotlin.coroutines.Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
