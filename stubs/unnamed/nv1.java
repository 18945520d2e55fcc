// Stand-in for an obfuscated Compose internal.
package unnamed;

/** Graphics-layer settings (DispatchLambda kind 20): the values DispatchLambda kind 20 copies into an om1 scope. */
public class nv1 {
    /** scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationX/Y/Z, cameraDistance. */
    public float s = 1f;
    public float t = 1f;
    public float u = 1f;
    public float v;
    public float w;
    public float x;
    public float y;
    public float z;
    public float A;
    public float B = 8f;
    /** transformOrigin (packed), shape, clip. */
    public long C = 0x3f0000003f000000L;
    public Shape D;
    public boolean E;
    /** ambient and spot shadow colours. */
    public long F;
    public long G;
    /** compositingStrategy, blendMode. */
    public int H;
    public int I = 3;
    /** renderEffect, colorFilter. */
    public ue J;
    public qr0 K;
}
