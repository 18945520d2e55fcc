/*
 * Listener that hands every dispatched event straight to the wrapped DispatchLambda.
 */
package unnamed;

public final class ForwardingListener extends BaseListener {
   public final DispatchLambda target;

   public ForwardingListener(DispatchLambda target) {
      super();
      this.target = target;
   }

   @Override
   public final void dispatch(Event event) {
      this.target.invoke(event);
   }
}
