// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A text layout holder (DispatchLambda kind 15); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class TextLayoutResultHolder {
    public Object layout;

    public Object getLayout() {
        return layout;
    }
}
