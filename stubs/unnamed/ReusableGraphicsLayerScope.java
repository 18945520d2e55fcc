// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A graphics-layer scope (DispatchLambda kinds 19-20): its fields, and setters that mark each changed field in mutatedFields. */
public class ReusableGraphicsLayerScope {
    /** The fields changed since the last apply, one bit each. */
    public int mutatedFields;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    /** translationX. */
    public float translationX;
    public float translationY;
    public float shadowElevation;
    /** rotationX, rotationY, rotationZ, cameraDistance. */
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8f;
    public long transformOrigin = 0x3f0000003f000000L;
    public Shape shape;
    /** clip. */
    public boolean clip;
    public long ambientShadowColor = 0xff000000L << 32;
    public long spotShadowColor = 0xff000000L << 32;
    /** compositingStrategy, blendMode. */
    public int compositingStrategy;
    public int blendMode = 3;
    /** renderEffect, colorFilter. */
    public LayerRenderEffect renderEffect;
    public LayerColorFilter colorFilter;
    /** The density the scope converts dp with. */
    public Dens density = new Dens(1f);

    /** The scope's density: b() is pixels per dp. */
    public static final class Dens {
        public final float density;

        public Dens(float density) {
            this.density = density;
        }

        public float b() {
            return density;
        }
    }

    public void setScaleX(float v) {
        if (scaleX != v) { mutatedFields |= 1; scaleX = v; }
    }

    public void setScaleY(float v) {
        if (scaleY != v) { mutatedFields |= 2; scaleY = v; }
    }

    public void setAlpha(float v) {
        if (alpha != v) { mutatedFields |= 4; alpha = v; }
    }

    public void setTranslationY(float v) {
        if (translationY != v) { mutatedFields |= 16; translationY = v; }
    }

    public void setShadowElevation(float v) {
        if (shadowElevation != v) { mutatedFields |= 32; shadowElevation = v; }
    }

    public void setAmbientShadowColor(long v) {
        if (ambientShadowColor != v) { mutatedFields |= 64; ambientShadowColor = v; }
    }

    public void setSpotShadowColor(long v) {
        if (spotShadowColor != v) { mutatedFields |= 128; spotShadowColor = v; }
    }

    public void setTransformOrigin(long v) {
        if (transformOrigin != v) { mutatedFields |= 4096; transformOrigin = v; }
    }

    public void setShape(Shape v) {
        if (!java.util.Objects.equals(shape, v)) { mutatedFields |= 8192; shape = v; }
    }
}
