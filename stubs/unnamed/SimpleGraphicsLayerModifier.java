// Stand-in for an obfuscated Compose internal.
package unnamed;

/** Graphics-layer settings (DispatchLambda kind 20): the values DispatchLambda kind 20 copies into a ReusableGraphicsLayerScope. */
public class SimpleGraphicsLayerModifier {
    /** scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationX/Y/Z, cameraDistance. */
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8f;
    /** transformOrigin (packed), shape, clip. */
    public long transformOrigin = 0x3f0000003f000000L;
    public Shape shape;
    public boolean clip;
    /** ambient and spot shadow colours. */
    public long ambientShadowColor;
    public long spotShadowColor;
    /** compositingStrategy, blendMode. */
    public int compositingStrategy;
    public int blendMode = 3;
    /** renderEffect, colorFilter. */
    public LayerRenderEffect renderEffect;
    public LayerColorFilter colorFilter;
}
