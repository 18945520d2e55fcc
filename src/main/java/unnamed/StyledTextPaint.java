/*
 * Caches the last applied color, brush, style, shadow, decoration and alpha, and calls into the
 * platform paint only when a new value differs from the cached one. A color and a shader brush
 * exclude each other: applying a color clears the brush and shader, and applying a shader brush
 * clears the cached color. Alpha and stroke settings go through a PaintHolder that wraps this
 * paint and is created on first use.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class StyledTextPaint extends TextPaint {
   public PaintHolder paintHolder;
   public PaintStyle paintStyle;
   public byte alpha = -1;
   public TransformValue color;
   public Shadow shadow;
   public TextDecoration textDecoration;
   public Brush brush;
   /**
    * Holds the shader for the current brush and size, built on first read and dropped whenever a
    * color or a null brush is applied.
    */
   public DerivedState shaderLazy;
   public BrushSize brushSize;

   public StyledTextPaint(int flags) {
      super(flags);
   }

   /**
    * Creates the holder on first use and returns the same one afterwards.
    */
   public final PaintHolder getPaintHolder() {
      PaintHolder holder = this.paintHolder;
      PaintHolder result;
      if (holder != null) {
         result = holder;
      } else {
         result = new PaintHolder(this);
         this.paintHolder = result;
      }

      return result;
   }

   public final void applyAlpha(int alpha) {
      if (alpha != this.alpha) {
         this.getPaintHolder().setAlpha(alpha);
         this.alpha = (byte)alpha;
      }
   }

   /**
    * A null brush clears all shader state, a SolidColor becomes a plain color with alpha folded
    * in, a ShaderBrush reuses or rebuilds the lazy shader, and any other brush type throws
    * InternalException.
    */
   public final void applyBrush(Brush brush, long brushSize, float alpha) {
      if (brush == null) {
         this.shaderLazy = null;
         this.brush = null;
         this.brushSize = null;
         this.setShader(null);
      } else if (brush instanceof SolidColor) {
         this.applyColor(ColorUtil.withAlpha(((SolidColor)brush).value, alpha));
      } else if (brush instanceof ShaderBrush) {
         // The shader is rebuilt only when the brush or its size changed
         boolean unchanged = false;
         if (ObjectUtil.equal(this.brush, brush)) {
            BrushSize currentSize = this.brushSize;
            unchanged = currentSize != null && BrushSize.equalsValue(currentSize.value, brushSize);
         }

         // For that one size value, the cached brush, size and shader stay as they were.
         if (!unchanged && brushSize != 9205357640488583168L) {
            this.brush = brush;
            this.brushSize = new BrushSize(brushSize);
            this.shaderLazy = LazyUtil.lazy(new ListSource(brush, brushSize));
         }

         PaintHolder holder = this.getPaintHolder();
         DerivedState shaderState = this.shaderLazy;
         Shader shader;
         if (shaderState != null) {
            // Reading the lazy value builds the shader only on the first access.
            shader = (Shader)shaderState.getValue();
         } else {
            shader = null;
         }

         holder.setShader(shader);
         // Clearing the cached color means a later applyColor with the same color sets it again
         // instead of being skipped.
         this.color = null;
         // Alpha is applied after the shader, through Closer.setPaintAlpha.
         Closer.setPaintAlpha(this, alpha);
      } else {
         TransferCurve.throwInternalError();
      }

   }

   /**
    * Does nothing when the color equals the cached one or is TransformValue.UNSPECIFIED; otherwise
    * it caches the color, sets it as ARGB and drops any brush and shader.
    */
   public final void applyColor(long color) {
      TransformValue current = this.color;
      boolean changed;
      if (current != null) {
         if (!UnsignedLong.unsignedEquals(current.value, color)) {
            changed = true;
         } else {
            changed = false;
         }
      } else {
         changed = true;
      }

      if (changed && color != TransformValue.UNSPECIFIED) {
         this.color = new TransformValue(color);
         this.setColor(FlowFactory.toArgb(color));
         this.shaderLazy = null;
         this.brush = null;
         this.brushSize = null;
         this.setShader(null);
      }

   }

   /**
    * Null or unchanged styles are ignored. FILL maps to Paint.Style.FILL. A StrokeStyle sets style
    * value 1, copies width, miter, join and cap, and clears any path effect. Any other style
    * throws InternalException.
    */
   public final void applyPaintStyle(PaintStyle paintStyle) {
      if (paintStyle != null && !ObjectUtil.equal(this.paintStyle, paintStyle)) {
         this.paintStyle = paintStyle;
         if (paintStyle.equals(PaintStyles.FILL)) {
            this.setStyle(Paint.Style.FILL);
         } else if (paintStyle instanceof StrokeStyle) {
            this.getPaintHolder().setStyleValue(1);
            PaintHolder holder = this.getPaintHolder();
            StrokeStyle stroke = (StrokeStyle)paintStyle;
            holder.setStrokeWidth(stroke.width);
            this.getPaintHolder().paint.setStrokeMiter(stroke.miter);
            this.getPaintHolder().setStrokeJoin(stroke.join);
            this.getPaintHolder().setStrokeCap(stroke.cap);
            this.getPaintHolder().paint.setPathEffect(null);
         } else {
            TransferCurve.throwInternalError();
         }
      }

   }

   public final void applyShadow(Shadow shadow) {
      if (shadow != null && !ObjectUtil.equal(this.shadow, shadow)) {
         this.shadow = shadow;
         // Shadow.None removes the shadow layer instead of setting one.
         if (shadow.equals(Shadow.None)) {
            this.clearShadowLayer();
         } else {
            Shadow current = this.shadow;
            float blurRadius = current.blurRadius;
            float radius = blurRadius;
            if (blurRadius == 0.0F) {
               // A zero blur is raised to the smallest positive float, because setShadowLayer with
               // radius 0 removes the shadow layer.
               radius = Float.MIN_VALUE;
            }

            // The offset packs x in the high and y in the low 32 bits
            float dx = Float.intBitsToFloat((int)(current.offset >> 32));
            float dy = Float.intBitsToFloat((int)(this.shadow.offset & 4294967295L));
            int shadowColor = FlowFactory.toArgb(this.shadow.color);
            this.setShadowLayer(radius, dx, dy, shadowColor);
         }

      }
   }

   /**
    * Null or unchanged decorations are ignored.
    */
   public final void applyTextDecoration(TextDecoration textDecoration) {
      if (textDecoration != null && !ObjectUtil.equal(this.textDecoration, textDecoration)) {
         this.textDecoration = textDecoration;
         int mask = textDecoration.mask;
         // The 1 bit turns on underline and the 2 bit strikethrough; mask 3 enables both, and mask
         // 2 enables only strikethrough.
         this.setUnderlineText((mask | 1) == mask);
         mask = textDecoration.mask;
         this.setStrikeThruText((mask | 2) == mask);
      }

   }
}
