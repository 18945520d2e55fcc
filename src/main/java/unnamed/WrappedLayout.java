/*
 * LayoutWrapper that adds nothing of its own and passes its content straight to the base
 * constructor.
 */
package unnamed;

public final class WrappedLayout extends LayoutWrapper {
    public WrappedLayout(ComposeLambda2 content)
    {
        super(content);
    }
}
