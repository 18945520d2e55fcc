/*
 * Stores the full set of text layout parameters and acts as a composable lambda. When invoked, it
 * wraps those parameters in a TextLayoutContent lambda and passes it to the stored scope. If the
 * composer says the group can be skipped, it skips the group instead.
 */
package unnamed;

public final class TextLayoutSpec implements ComposeLambda2 {
    public final ToolbarAction scope;
    public final TextStyle textStyle;
    public final FontFamilyResolver fontFamilyResolver;
    public final byte overflow;
    public final int maxLines;
    public final boolean softWrap;
    public final TextAlign textAlign;
    public final LineHeightStyle lineHeightStyle;
    public final Checks fontFamily;
    public final Modifier maxWidth;
    public final TextDecoration textDecoration;
    public final Modifier minHeight;
    public final UnaryFunction localeList;
    public final Modifier minWidth;
    public final Shadow shadow;
    public final CoroutineScopeArg drawStyle;
    public final Brush brush;
    public final Modifier maxHeight;
    public final boolean underline;
    public final TextUnit fontSize;
    public final DensityScope visualTransformation;

    public TextLayoutSpec(ToolbarAction scope, TextStyle textStyle, FontFamilyResolver fontFamilyResolver, int overflow, int maxLines, boolean softWrap, TextAlign textAlign, LineHeightStyle lineHeightStyle, Checks fontFamily, Modifier minHeight, Modifier maxHeight, Modifier minWidth, Modifier maxWidth, Brush brush, Shadow shadow, boolean underline, TextDecoration textDecoration, CoroutineScopeArg drawStyle, UnaryFunction localeList, TextUnit fontSize, DensityScope visualTransformation) {
        this.scope = scope;
        this.textStyle = textStyle;
        this.fontFamilyResolver = fontFamilyResolver;
        // The overflow value is narrowed to a byte before it is stored.
        this.overflow = (byte) overflow;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.textAlign = textAlign;
        this.lineHeightStyle = lineHeightStyle;
        this.fontFamily = fontFamily;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.brush = brush;
        this.shadow = shadow;
        this.underline = underline;
        this.textDecoration = textDecoration;
        this.drawStyle = drawStyle;
        this.localeList = localeList;
        this.fontSize = fontSize;
        this.visualTransformation = visualTransformation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer and the second is the changed-flags integer.
        ComposerImpl composer = (ComposerImpl) obj;
        int changedFlags = ((Integer) obj2).intValue();
        // Runs when shouldExecute allows it. For example, flags of 2 give a low bit of 0 and (2 &
        // 3) == 2, which passes false as the second argument.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            // The lambda is created through the composer under a fixed key, and every stored
            // parameter except the scope is passed to it.
            ToolbarAction content = Composables.lambda(-44346382, new TextLayoutContent(this.textStyle, this.fontFamilyResolver, this.overflow, this.maxLines, this.softWrap, this.textAlign, this.lineHeightStyle, this.fontFamily, this.minHeight, this.maxHeight, this.minWidth, this.maxWidth, this.brush, this.shadow, this.underline, this.textDecoration, this.drawStyle, this.localeList, this.fontSize, this.visualTransformation), composer);
            // 6 is passed to the scope as its changed-flags argument.
            Integer changed = 6;
            this.scope.invoke(content, composer, changed);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
