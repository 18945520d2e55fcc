/*
 * Float rectangle changed in place: intersect clips it to another rectangle, translate shifts it
 * by an offset packed into one long, and isEmpty reports a zero or negative width or height. All
 * edges start at 0, so a fresh instance is empty.
 */
package unnamed;

public final class MutableRect {
   public float left = 0.0F;
   public float top = 0.0F;
   public float right = 0.0F;
   public float bottom = 0.0F;

   /**
    * Keeps the larger left and top and the smaller right and bottom; e.g. (0,0,10,10) clipped by
    * (5,5,20,20) becomes (5,5,10,10).
    */
   public final void intersect(float a, float b, float c, float d) {
      this.left = Math.max(a, this.left);
      this.top = Math.max(b, this.top);
      this.right = Math.min(c, this.right);
      this.bottom = Math.min(d, this.bottom);
   }

   public final boolean isEmpty() {
      return this.left >= this.right | this.top >= this.bottom;
   }

   public final void translate(long translation) {
      // x in the high 32 bits, y in the low 32 bits
      float dx = Float.intBitsToFloat((int)(translation >> 32));
      float dy = Float.intBitsToFloat((int)(translation & 0xffffffffL));
      this.left += dx;
      this.top += dy;
      this.right += dx;
      this.bottom += dy;
   }

   @Override
   public final String toString() {
      String leftText = BaseUtility.formatDecimal(this.left);
      String topText = BaseUtility.formatDecimal(this.top);
      String rightText = BaseUtility.formatDecimal(this.right);
      String bottomText = BaseUtility.formatDecimal(this.bottom);
      return CommonUtils.buildStrings("MutableRect(", leftText, ", ", topText, ", ").append(rightText).append(", ").append(bottomText).append(")").toString();
   }
}
