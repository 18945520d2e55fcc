// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl30: sets each type on the platform Builder.
package unnamed;

/** API 30+: each compat type maps to platform types set directly on the Builder. */
public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
    public InsetsBuilderApi30() {
    }

    public InsetsBuilderApi30(WindowInsetsCompat insets) {
        super(insets);
    }

    @Override
    public void drawLine(int typeMask, InsetsValue value) {
        LineWriter.write(builder, IndexFormatter.format(typeMask), value.getValue());
    }

    @Override
    public WindowInsetsCompat build() {
        return new WindowInsetsCompat(builder.build());
    }
}
