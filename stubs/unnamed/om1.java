// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A graphics-layer scope (DispatchLambda kinds 19-20): its fields, and setters that mark each changed field in e. */
public class om1 {
    /** The fields changed since the last apply, one bit each. */
    public int e;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    /** translationX. */
    public float i;
    public float translationY;
    public float shadowElevation;
    /** rotationX, rotationY, rotationZ, cameraDistance. */
    public float n;
    public float o;
    public float p;
    public float q = 8f;
    public long transformOrigin = 0x3f0000003f000000L;
    public Shape shape;
    /** clip. */
    public boolean t;
    public long ambientShadowColor = 0xff000000L << 32;
    public long spotShadowColor = 0xff000000L << 32;
    /** compositingStrategy, blendMode. */
    public int u;
    public int A = 3;
    /** renderEffect, colorFilter. */
    public ue z;
    public qr0 w;
    /** The density the scope converts dp with. */
    public Dens x = new Dens(1f);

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

    public void f(float v) {
        if (scaleX != v) { e |= 1; scaleX = v; }
    }

    public void h(float v) {
        if (scaleY != v) { e |= 2; scaleY = v; }
    }

    public void c(float v) {
        if (alpha != v) { e |= 4; alpha = v; }
    }

    public void n(float v) {
        if (translationY != v) { e |= 16; translationY = v; }
    }

    public void i(float v) {
        if (shadowElevation != v) { e |= 32; shadowElevation = v; }
    }

    public void e(long v) {
        if (ambientShadowColor != v) { e |= 64; ambientShadowColor = v; }
    }

    public void k(long v) {
        if (spotShadowColor != v) { e |= 128; spotShadowColor = v; }
    }

    public void l(long v) {
        if (transformOrigin != v) { e |= 4096; transformOrigin = v; }
    }

    public void j(Shape v) {
        if (!java.util.Objects.equals(shape, v)) { e |= 8192; shape = v; }
    }
}
