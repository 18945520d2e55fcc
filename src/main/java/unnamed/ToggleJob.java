/*
 * Coroutine body with two modes tied to a BigramIndex: mode 0 creates and stores a
 * BorderCacheProvider if none exists, mode 1 wraps the stored one in a holder and clears it. Each
 * change is announced by launching an EmitJob on the owner's scope when the owner has a fontCache.
 * The owner's provider field is the shared state, so repeating mode 0, or running mode 1 with no
 * provider, does nothing.
 */
package unnamed;

public final class ToggleJob extends SuspendLambdaBase implements ComposeLambda2 {
   public final byte mode;
   public final BigramIndex owner;

   public ToggleJob(BigramIndex owner, kotlin.coroutines.Continuation completion, byte mode) {
      super(2, completion);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Unit unit = Unit.INSTANCE;
      BigramIndex owner = this.owner;
      switch (this.mode) {
         case 0:
            kotlin.ResultKt.throwOnFailure($result);
            // Mode 0 starts a provider once; mode 1 releases the current one.
            if (owner.provider == null) {
               BorderCacheProvider cache = new BorderCacheProvider();
               SegmentFontCache setter = owner.fontCache;
               if (setter != null) {
                  Launcher.launch(owner.getScope(), null, null, new EmitJob(setter, cache, null, (byte)0), 3);
               }

               // The provider is stored even when fontCache is null, in which case no EmitJob was
               // launched for it.
               owner.provider = cache;
            }

            return unit;
         default:
            kotlin.ResultKt.throwOnFailure($result);
            BorderCacheProvider current = owner.provider;
            if (current != null) {
               BorderCacheHolder holder = new BorderCacheHolder(current);
               SegmentFontCache paint = owner.fontCache;
               if (paint != null) {
                  Launcher.launch(owner.getScope(), null, null, new EmitJob(paint, holder, null, (byte)1), 3);
               }

               // Cleared after the launch is requested; the EmitJob still reaches the old provider
               // through the holder built from it.
               owner.provider = null;
            }

            return unit;
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      CoroutineScopeArg scopeArg = (CoroutineScopeArg)scope;
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)completion;
      switch (mode) {
         case 0:
            return ((ToggleJob)this.create(continuation, scopeArg)).invokeSuspend(unit);
         default:
            return ((ToggleJob)this.create(continuation, scopeArg)).invokeSuspend(unit);
      }
   }

   @Override
   public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation $completion, Object value) {
      byte mode = this.mode;
      BigramIndex owner = this.owner;
      switch (mode) {
         case 0:
            return new ToggleJob(owner, $completion, (byte)0);
         default:
            return new ToggleJob(owner, $completion, (byte)1);
      }
   }
}
