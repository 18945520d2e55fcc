/*
 * Wraps a target whose class is fixed by kind: 0 means PrimarySource, and any other value means
 * SecondarySource. getSource and resolve both branch on kind, cast the target and forward to it,
 * so a target of the wrong class fails with ClassCastException on first use.
 */
package unnamed;

public final class TypedDelegate implements ReadyState, SourceLookup {
   public final byte kind;
   public final Object target;

   public TypedDelegate(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final InputEvent getSource() {
      InputEvent source;
      switch (this.kind) {
         case 0:
            source = ((PrimarySource) this.target).source;
            break;
         default:
            source = ((SecondarySource) this.target).source;
      }

      return source;
   }

   @Override
   public final Object resolve(String key, UnaryFunction callback, kotlin.coroutines.Continuation continuation) {
      byte kind = this.kind;
      Object target = this.target;
      Object result;
      switch (kind) {
         case 0:
            result = ((PrimarySource) target).resolve(key, callback, continuation);
            break;
         default:
            result = ((SecondarySource) target).resolve(key, callback, continuation);
      }

      return result;
   }
}
