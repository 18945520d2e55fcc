/*
 * Static checks on an EditorInfo input type; isPassword splits the type into class and variation
 * with the platform masks and matches the password variations of the text and number classes.
 */
package unnamed;

import android.text.InputType;

/** EditorInfo.inputType tests. */
public final class InputTypes {
    private InputTypes() {
    }

    /** Text password, visible password, web password, or numeric password. */
    public static boolean isPassword(int inputType) {
        int cls = inputType & InputType.TYPE_MASK_CLASS;
        int variation = inputType & InputType.TYPE_MASK_VARIATION;
        if (cls == InputType.TYPE_CLASS_TEXT) {
            return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                    || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
        }
        // Any class other than text or number, such as phone or datetime, is never counted as a
        // password.
        return cls == InputType.TYPE_CLASS_NUMBER && variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
    }
}
