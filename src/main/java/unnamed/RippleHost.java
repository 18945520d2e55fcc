package unnamed;

import android.view.View;

/**
 * Creates a ripple holder for a view from a clip flag, area, sizes and density, and reports an
 * enabled flag.
 */
public interface RippleHost {
    TaggedHolder createRipple(View view, boolean provideClipPath, long areaRect,
                              float selectNode, float n, boolean z, DensityScope max, float lineInfo);

    boolean isEnabled();
}
