/*
 * Runs a suspend lambda body that stops any running animation on a StateController. It then clamps
 * the captured key to the controller's bounds and writes that one result to both the value state
 * and the target value.
 */
package unnamed;

public final class ValueUpdateContinuation extends SuspendLambdaBase implements UnaryFunction {
   public final StateController state;
   public final Object key;

   public ValueUpdateContinuation(StateController state, Object key, kotlin.coroutines.Continuation completion) {
      super(1, completion);
      this.state = state;
      this.key = key;
   }

   @Override
   public final Object invoke(Object completion) {
      // Each invoke builds a fresh continuation with the given completion and runs its body at
      // once, returning Unit.
      ValueUpdateContinuation continuation = new ValueUpdateContinuation(this.state, this.key, (kotlin.coroutines.Continuation)completion);
      Unit result = Unit.INSTANCE;
      continuation.invokeSuspend(result);
      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown before any state is touched.
      kotlin.ResultKt.throwOnFailure(result);
      StateController controller = this.state;
      controller.endAnimation();
      Object value = controller.clampToBounds(this.key);
      controller.state.valueState.setValue(value);
      // Both writes use the same clamped value, so the stored value and the target agree.
      controller.targetValue.setValue(value);
      return Unit.INSTANCE;
   }
}
