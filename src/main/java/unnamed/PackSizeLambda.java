/*
 * Shows the remove-dictionary body text with the freed size filled in.
 */
package unnamed;

import dev.me0w.keyb.R;

import java.util.Locale;

/** Text of the remove-dictionary dialog: how many MB (one decimal) removing the pack frees. */
public final class PackSizeLambda implements ComposeLambda2 {
    public final float megabytes;

    public PackSizeLambda(float megabytes) {
        this.megabytes = megabytes;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // One decimal in the device locale: 12.34f gives "12.3", or "12,3" where the locale uses a
        // decimal comma.
        String size = String.format(Locale.getDefault(), "%.1f", megabytes);
        ConfirmDialog.text(StringResources.formattedStringResource(R.string.languages_remove_body, new Object[]{size}, composer), null, 0L, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
        return Unit.INSTANCE;
    }
}
