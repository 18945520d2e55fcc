// Stand-in for Compose foundation's text-input session callbacks (edit processor, value change, deferred ready).
package unnamed;

/** The callbacks a text input session runs with; kind 19 forwards edit commands to the processor. */
public final class CallbackBundle implements UnaryFunction {
    public final EditProcessor processor;
    public final Object onValueChange;
    public final Object deferred;
    public final byte kind;

    public CallbackBundle(EditProcessor processor, Object onValueChange, Object deferred, byte kind) {
        this.processor = processor;
        this.onValueChange = onValueChange;
        this.deferred = deferred;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object commands) {
        processor.applyCommands((java.util.List) commands);
        if (onValueChange instanceof UnaryFunction c) {
            c.invoke(processor.value);
        }
        return Unit.INSTANCE;
    }
}
