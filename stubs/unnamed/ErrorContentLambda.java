// Stand-in for material3's TextField decoration box: the optional leading content, then the inner field.
package unnamed;

/** Decorates the inner text field: composes the extra content first, then the field itself. */
public final class ErrorContentLambda implements ComposeLambda3 {
    public final String value;
    public final boolean enabled;
    public final boolean singleLine;
    public final Checks visualTransformation;
    public final Modifier2 interactionSource;
    public final ComposeLambda2 content;
    public final ColorScheme colors;
    public final Shape shape;

    public ErrorContentLambda(String value, boolean enabled, boolean singleLine, Checks visualTransformation, Modifier2 interactionSource,
            ComposeLambda2 content, ColorScheme colors, Shape shape) {
        this.value = value;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.content = content;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        if (content != null) {
            content.invoke(c, 0);
        }
        ((ComposeLambda2) innerTextField).invoke(c, 0);
        return Unit.INSTANCE;
    }
}
