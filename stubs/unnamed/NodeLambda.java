// Stand-in for Compose UI's semantics property lambdas (kind 1: text field pre-wrap; kind 3: drag handle properties).
package unnamed;

/** Semantics lambdas by kind; they set no properties in the view stand-in. */
public final class NodeLambda implements UnaryFunction {
    public final Object target;
    public final byte kind;

    public NodeLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public NodeLambda(byte kind) {
        this(null, kind);
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
