/*
 * A clickable, focusable View that draws one named icon in a fixed color, centered in its bounds,
 * through IconRenderer. The paints are built once in the constructor, and onDraw only resets their
 * color. Pressed-state changes trigger a redraw, and onMeasure requests at least the minimum size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/*
 * Icon button with a minimum touch target of 48×44dp. The icon is drawn at
 * min(42% of height, 22dp) times the scale; while pressed, the whole view
 * is filled with the theme's pressed color.
 */
public final class ToolbarButton extends View {
    public final float density;
    public final String symbol;
    public final int color;
    public final float scale;
    public final Paint strokePaint;
    public final Paint fillPaint;
    public final Paint pressedPaint;

    public ToolbarButton(Context context, String str, KeyboardTheme keyboardTheme, int i, String str2, float f) {
        super(context);
        // The theme must not be null; it is read only once, for the pressed color.
        keyboardTheme.getClass();
        this.symbol = str;
        this.color = i;
        this.scale = f;
        float f2 = getResources().getDisplayMetrics().density;
        this.density = f2;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, used for both the stroke and fill paints of the icon.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // For example, 1.5dp at density 3 gives a 4.5 px stroke.
        paint.setStrokeWidth(1.5f * f2);
        this.strokePaint = paint;
        this.fillPaint = new Paint(1);
        Paint paint2 = new Paint();
        paint2.setColor(keyboardTheme.pressedColor());
        this.pressedPaint = paint2;
        setContentDescription(str2);
        setClickable(true);
        setFocusable(true);
        // At density 2.75, the casts truncate 121.0 and 132.0 to 121 and 132 px.
        setMinimumHeight((int) (44.0f * f2));
        setMinimumWidth((int) (48.0f * f2));
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        // Without this, the pressed fill would not show or clear until something else redrew the
        // view.
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        if (isPressed()) {
            canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), this.pressedPaint);
        }
        this.strokePaint.setColor(this.color);
        this.fillPaint.setColor(this.color);
        Path path = IconRenderer.path;
        // Example: height 150 px, density 3 and scale 1 give min(63, 66) = 63 px as the size
        // passed to drawIcon.
        IconRenderer.drawIcon(canvas, this.symbol, getWidth() / 2.0f, getHeight() / 2.0f, Math.min(getHeight() * 0.42f, this.density * 22.0f) * this.scale, this.strokePaint, this.fillPaint);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // resolveSize returns the minimum when the spec is UNSPECIFIED, the smaller of the minimum
        // and the spec size when it is AT_MOST, and the spec size when it is EXACTLY, so an exact
        // smaller size wins over the minimum.
        setMeasuredDimension(View.resolveSize(getMinimumWidth(), i), View.resolveSize(getMinimumHeight(), i2));
    }
}
