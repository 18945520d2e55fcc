/*
 * Suspend lambda that turns a packed drag position into a drag offset on a DraggableScrollState.
 * invoke builds a fresh instance bound to the given continuation, stores the packed offset and
 * runs invokeSuspend at once. invokeSuspend writes the result to dragOffset.
 */
package unnamed;

public final class OffsetSuspendFunction extends SuspendLambdaBase implements ComposeLambda3 {
    public final DraggableScrollState owner;
    public long offset;

    public OffsetSuspendFunction(DraggableScrollState scrollState, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.owner = scrollState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        GestureScope offsetInput = (GestureScope) obj;
        long packedValue = ((PackedOffset) obj2).packed;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        OffsetSuspendFunction offsetSuspendFunction = new OffsetSuspendFunction(this.owner, continuation);
        offsetSuspendFunction.offset = packedValue;
        Unit unit = Unit.INSTANCE;
        offsetSuspendFunction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        long j = this.offset;
        DraggableScrollState scrollState = this.owner;
        // The packed long holds x as float bits in its high 32 bits and y in the low 32. Vertical
        // orientation uses y. Otherwise x is used, mirrored as viewportSize minus x when
        // reverseDirection is set. startOffset is then subtracted: with x 30, viewport 100,
        // reversed and start 10, the offset is 100 - 30 - 10 = 60.
        float p = (scrollState.orientation == Orientation.Vertical ? Float.intBitsToFloat((int) (j & 4294967295L)) : scrollState.reverseDirection ? scrollState.viewportSize.getFloatValue() - Float.intBitsToFloat((int) (j >> 32)) : Float.intBitsToFloat((int) (j >> 32))) - scrollState.startOffset.getFloatValue();
        scrollState.dragOffset.setFloatValue(p);
        return Unit.INSTANCE;
    }
}
