/*
 * Hover icon node that treats pointer types 3 and 4 as stylus hover and names itself with a fixed
 * class-name string.
 */
package unnamed;

public final class StylusHoverIcon extends HoverIconNode {
   public StylusHoverIcon(IconSource icon, HoverConfig config) {
      super(icon, config);
   }

   @Override
   public final boolean isStylusHover(int pointerType) {
      return pointerType == 3 || pointerType == 4;
   }

   @Override
   public final Object iconName() {
      return "androidx.compose.ui.input.pointer.StylusHoverIcon";
   }
}
