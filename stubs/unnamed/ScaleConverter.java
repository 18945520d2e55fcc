// Stand-in for Compose's FontScaleConverter: converts between sp and dp for one font scale.
package unnamed;

/** Converts sp to dp (scaleUp) and back (scaleDown). */
public interface ScaleConverter {
    float scaleUp(float sp);

    float scaleDown(float dp);
}
