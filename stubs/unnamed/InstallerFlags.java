// Stand-in for small androidx API 31 helpers (Api31Impl): first shaped font, installer session flags.
package unnamed;

import android.content.pm.PackageInstaller;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;

/** API 31 calls kept apart so older platforms never load them. */
public final class InstallerFlags {
    private InstallerFlags() {
    }

    /** The font of the first shaped glyph. */
    public static Font firstFont(PositionedGlyphs glyphs) {
        return glyphs.getFont(0);
    }

    /** Lets an update of this app install without asking the user again, where the platform allows it. */
    public static void configure(PackageInstaller.SessionParams params) {
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
    }
}
