// Stand-in for BasicText's inner layout lambda (text style, lines, sizes, brush, decorations...).
package unnamed;

/** Carries BasicText's layout arguments; the view bridge lays text out in TextViews, so it emits nothing itself. */
public final class TextLayoutContent implements ComposeLambda2 {
    public final TextStyle textStyle;
    public final int maxLines;

    public TextLayoutContent(TextStyle textStyle, FontFamilyResolver fontFamilyResolver, byte overflow, int maxLines, boolean softWrap,
            TextAlign textAlign, LineHeightStyle lineHeightStyle, Checks fontFamily, Modifier minHeight, Modifier maxHeight,
            Modifier minWidth, Modifier maxWidth, Brush brush, Shadow shadow, boolean underline, TextDecoration textDecoration,
            CoroutineScopeArg drawStyle, UnaryFunction localeList, TextUnit fontSize, DensityScope visualTransformation) {
        this.textStyle = textStyle;
        this.maxLines = maxLines;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
