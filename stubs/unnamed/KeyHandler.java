// Stand-in for the semantics block a material text field adds (kind 24: mark the field as in error).
package unnamed;

/** A semantics properties block; the views take their accessibility text from their own content. */
public final class KeyHandler implements UnaryFunction {
    public final byte kind;

    public KeyHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
