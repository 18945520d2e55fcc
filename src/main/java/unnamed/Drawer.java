/*
 * Insets builder whose drawLine uses LineWriter to write the formatted index and the insets value
 * into the inherited builder.
 */
package unnamed;

public class Drawer extends InsetsBuilderApi31 {
    public Drawer() {
    }

    public Drawer(WindowInsetsCompat insets) {
        super(insets);
    }

    @Override
    public void drawLine(int format, InsetsValue insetsValue) {
        LineWriter.write(builder, IndexFormatter.format(format), insetsValue.getValue());
    }
}
