/*
 * Stores a composable call's arguments and replays them when invoked with a composer. The two
 * constructors take the same values in different orders and fix kind at 0 or 1. invoke uses kind
 * to choose between Chars2.invokeNormal and Chars2.invokeVariant, passes the stored arguments, the
 * current composer and the adjusted flags, and returns Unit.INSTANCE.
 */
package unnamed;

public final class DelegatingInvoker implements ComposeLambda2 {
   public final byte kind;
   public final Action callback;
   public final ChainableModifier dispatcher;
   public final boolean retainState;
   public final ComponentOption options;
   public final InvokerContext context;
   public final ToolbarAction target;
   public final int flags;

   public DelegatingInvoker(Action callback, ChainableModifier dispatcher, boolean retainState, InvokerContext context, ComponentOption options, ToolbarAction target, int flags) {
      kind = 0;
      this.callback = callback;
      this.dispatcher = dispatcher;
      this.retainState = retainState;
      this.context = context;
      this.options = options;
      this.target = target;
      this.flags = flags;
   }

   public DelegatingInvoker(ChainableModifier dispatcher, Action callback, boolean retainState, ComponentOption options, InvokerContext context, ToolbarAction target, int flags) {
      kind = 1;
      this.dispatcher = dispatcher;
      this.callback = callback;
      this.retainState = retainState;
      this.options = options;
      this.context = context;
      this.target = target;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposerImpl currentComposer = (ComposerImpl) composer;
      ((Integer) changed).intValue();
      Unit result = Unit.INSTANCE;
      int updatedFlags;
      switch (this.kind) {
         case 0:
            // Bit 0 is always set in the stored flags before they go through
            // Arguments.updateChangedFlags.
            updatedFlags = Arguments.updateChangedFlags(this.flags | 1);
            Chars2.invokeNormal(updatedFlags, this.target, this.callback, currentComposer, this.context, this.dispatcher, this.options, this.retainState);
            return result;
         default:
            // Kind 1, from the second constructor, lands here with the same flag handling, so
            // stored flags 6 become 7 before updateChangedFlags.
            updatedFlags = Arguments.updateChangedFlags(this.flags | 1);
            Chars2.invokeVariant(updatedFlags, this.target, this.callback, currentComposer, this.context, this.dispatcher, this.options, this.retainState);
            return result;
      }
   }
}
