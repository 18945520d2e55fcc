// Stand-in for Compose foundation's default lazy-item lambdas.
package unnamed;

/** contentTypeNone: every item's content type is null. */
public final class DefaultLambdas implements UnaryFunction {
    public static final DefaultLambdas contentTypeNone = new DefaultLambdas();

    private DefaultLambdas() {
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
