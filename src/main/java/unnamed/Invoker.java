/*
 * Composable lambda that renders ComponentHelpers.ToggleItem with the stored name and flag. The
 * Integer passed as the second argument is only null-checked.
 */
package unnamed;

public final class Invoker implements ComposeLambda2 {
    public final byte first;
    public final byte second;
    public final String name;
    public final boolean flag;

    public Invoker(String str, boolean z, int i, int i2) {
        this.name = str;
        this.flag = z;
        this.first = (byte) i;
        this.second = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        // The stored first value is ORed with 1 before updateChangedFlags. second is passed
        // through unchanged as the last argument.
        int i = Arguments.updateChangedFlags(this.first | 1);
        ComponentHelpers.ToggleItem(this.name, this.flag, composer, i, this.second);
        return Unit.INSTANCE;
    }
}
