/*
 * Defines a layer whose draw paints nothing and only flushes the sink; DEFAULT is a shared
 * instance built with arguments 0, 0 and 3.
 */
package unnamed;

public final class NoOpLayer extends BaseLayer {
   public static final NoOpLayer DEFAULT;

   static {
      DEFAULT = new NoOpLayer(0, 0, 3);
   }

   public NoOpLayer(int first, int second, int third) {
      super(first, second, third);
   }

   public final void draw(DrawContext context, DrawState state, Sink sink, LayerInfo info, LayerExtra extra) {
      sink.flush();
   }
}
