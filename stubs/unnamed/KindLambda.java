// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A byte-kind lambda (ActionTask kind 10, ResultTransforms); its callers also use names no helper writes. */
public class KindLambda {
    public final byte kind;

    public KindLambda(byte kind) {
        this.kind = kind;
    }
}
