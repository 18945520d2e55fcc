/*
 * Places a menu vertically inside the window while keeping margin clear at the top and bottom.
 * equals compares alignment and margin, and hashCode mixes the alignment's bias with margin.
 */
package unnamed;

public final class VerticalAlignment implements MenuVerticalPosition {
   public final BiasVerticalAlignment alignment;
   public final int margin;

   public VerticalAlignment(BiasVerticalAlignment alignment, int margin) {
      this.alignment = alignment;
      this.margin = margin;
   }

   @Override
   public final int getOffset(Frame anchorBounds, long windowSize, int menuHeight) {
      // the low 32 bits of the packed size hold the height
      int windowHeight = (int) (windowSize & 0xffffffffL);
      int margin = this.margin;
      // A menu that cannot fit between the margins is centred, and the offset may go negative:
      // window 1000, margin 50 and menu 950 give 25. Otherwise the aligned offset goes to
      // FloatClamp.clamp with bounds margin and window minus margin minus menu, so a menu of 200
      // gets bounds 50 and 750.
      if (menuHeight >= windowHeight - margin * 2) {
         return Math.round((float) (windowHeight - menuHeight) / 2.0F * 1.0F);
      } else {
         int aligned = this.alignment.align(menuHeight, windowHeight);
         return FloatClamp.clamp(aligned, margin, windowHeight - margin - menuHeight);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof VerticalAlignment) {
            VerticalAlignment that = (VerticalAlignment) other;
            if (alignment.equals(that.alignment) && margin == that.margin) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int hash = Float.hashCode(alignment.bias) * 31;
      return Integer.hashCode(margin) + hash;
   }

   @Override
   public final String toString() {
      return "Vertical(alignment=" + alignment + ", margin=" + margin + ")";
   }
}
