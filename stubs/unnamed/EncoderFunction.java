// Stand-in for an obfuscated byte-kind lambda class (EncoderHolder's shared instance, kind 25).
package unnamed;

/** A one-argument lambda selected by kind; no caller invokes kind 25, whose body is not in the tree. */
public final class EncoderFunction implements UnaryFunction {
    public final byte kind;

    public EncoderFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        throw new UnsupportedOperationException("EncoderFunction kind " + kind + " has no body in this build");
    }
}
