// Stand-in for an obfuscated Compose internal.
package unnamed;

/** Graphics-layer parameters (DispatchLambda kind 19): a shadow's shape, clip and colours (elevation is fixed at 3dp by kind 19). */
public class ShadowLayerParams {
    /** shape, clip, ambient and spot shadow colours (packed). */
    public Shape shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;
}
