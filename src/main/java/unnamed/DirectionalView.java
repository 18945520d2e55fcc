/*
 * Density scope that also reports its layout direction and whether it runs right-to-left.
 */
package unnamed;

public interface DirectionalView extends DensityScope {
   LayoutDirection getLayoutDirection();

   boolean isRtl();
}
