/*
 * Callable reference to FlowCollector.emit that takes collector, value and continuation as three
 * arguments and forwards them to emit.
 */
package unnamed;

public final class EmitFunction extends FunctionReferenceBase implements ComposeLambda3 {
   /**
    * Shared instance; its arity 3 and JVM descriptor must match the three-argument invoke below.
    */
   public static final EmitFunction emitReference = new EmitFunction(
      3,
      FlowCollector.class,
      "emit",
      "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
      0
   );

   @Override
   public final Object invoke(Object collector, Object value, Object continuation) {
      // Arguments arrive untyped, so anything other than a FlowCollector first or a Continuation
      // third fails with ClassCastException.
      return ((FlowCollector)collector).emit(value, (kotlin.coroutines.Continuation)continuation);
   }

   public EmitFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
