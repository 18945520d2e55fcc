// Stand-in for Compose UI's AutofillValue wrapper in semantics.
package unnamed;

import android.view.autofill.AutofillValue;

/** A platform AutofillValue carried in a node's semantics. */
public final class AutofillWrapper {
    public final AutofillValue value;

    public AutofillWrapper(AutofillValue value) {
        this.value = value;
    }
}
