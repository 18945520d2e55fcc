// Stand-in for Compose foundation's DrawBehindElement as used by Canvas: a view that runs a draw lambda.
package unnamed;

import android.graphics.Canvas;
import android.view.View;

/** Gives the node a plain View whose onDraw hands its canvas and size to onDraw as a CanvasScope. */
public final class CanvasElement implements Modifier {
    public final UnaryFunction onDraw;

    public CanvasElement(UnaryFunction onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public void applyTo(Names node) {
        UnaryFunction draw = onDraw;
        // Unlike Compose's Canvas, which draws during its layout node's draw pass, this stub draws
        // from an Android View's onDraw and reads the lambda back from the view tag.
        node.viewFactory = context -> new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                super.onDraw(canvas);
                UnaryFunction current = (UnaryFunction) getTag();
                if (current != null) {
                    long size = ((long) Float.floatToRawIntBits(getWidth()) << 32) | (Float.floatToRawIntBits(getHeight()) & 0xffffffffL);
                    unnamed.Canvas wrapped = new unnamed.Canvas(canvas);
                    // Density comes from display metrics here, not from the composition's density
                    // as in Compose.
                    float density = getResources().getDisplayMetrics().density;
                    LayoutDirection direction = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
                    current.invoke(new CanvasScope() {
                        @Override
                        public long size() {
                            return size;
                        }

                        @Override
                        public unnamed.Canvas canvas() {
                            return wrapped;
                        }

                        @Override
                        public float getDensity() {
                            return density;
                        }

                        @Override
                        public LayoutDirection getLayoutDirection() {
                            return direction;
                        }
                    });
                }
            }
        };
        node.viewBinder = view -> {
            view.setTag(draw);
            view.invalidate();
        };
    }
}
