// Stand-in for an obfuscated Compose internal.
package unnamed;

/** An autofill value holder (DispatchFunction); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class AutofillValueHolder {
    public android.view.autofill.AutofillValue autofillValue;
}
