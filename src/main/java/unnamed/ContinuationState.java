/*
 * Saved state for a suspended ContinuationHost.proceed call: it holds the owner, the last result
 * and the resume label, and invokeSuspend re-enters proceed with itself.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {
   public StateOwner owner;
   public Object result;
   public int label;
   public final ContinuationHost outer;

   public ContinuationState(ContinuationHost outer, kotlin.coroutines.Continuation $completion) {
      super($completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.outer.proceed(null, this);
   }
}
