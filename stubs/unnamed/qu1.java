// Stand-in for an obfuscated Compose internal.
package unnamed;

/** Graphics-layer parameters (DispatchLambda kind 19): a shadow's shape, clip and colours (elevation is fixed at 3dp by kind 19). */
public class qu1 {
    /** shape, clip, ambient and spot shadow colours (packed). */
    public Shape a;
    public boolean b;
    public long c;
    public long d;
}
