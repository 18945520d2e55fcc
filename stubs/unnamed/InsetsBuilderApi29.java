// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl29: builds insets with the platform Builder.
package unnamed;

import android.view.WindowInsets;

/**
 * API 29: the platform Builder takes system-window, gesture and tappable insets; bars, caption
 * and IME merge into the system-window insets.
 */
public class InsetsBuilderApi29 extends InsetsBuilder {
    public final WindowInsets.Builder builder;
    private final InsetsValue[] byType = new InsetsValue[10];

    public InsetsBuilderApi29() {
        this(new WindowInsetsCompat((WindowInsetsCompat) null));
    }

    public InsetsBuilderApi29(WindowInsetsCompat insets) {
        super(insets);
        WindowInsets platform = insets.getWindowInsets();
        builder = platform != null ? new WindowInsets.Builder(platform) : new WindowInsets.Builder();
    }

    @Override
    public void drawLine(int typeMask, InsetsValue value) {
        for (int i = 0; i < 10; i++) {
            if ((typeMask & (1 << i)) != 0) {
                byType[i] = value;
            }
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public WindowInsetsCompat build() {
        // androidx merges only status and navigation bars and fills an unset one from the current
        // insets; this stub also merges caption and IME and ignores unset types.
        InsetsValue system = null;
        for (int i = 0; i < 4; i++) {
            if (byType[i] != null) {
                system = system == null ? byType[i] : InsetsValue.max(system, byType[i]);
            }
        }
        if (system != null) {
            builder.setSystemWindowInsets(system.getValue());
        }
        if (byType[4] != null) {
            builder.setSystemGestureInsets(byType[4].getValue());
        }
        if (byType[5] != null) {
            builder.setMandatorySystemGestureInsets(byType[5].getValue());
        }
        if (byType[6] != null) {
            builder.setTappableElementInsets(byType[6].getValue());
        }
        return new WindowInsetsCompat(builder.build());
    }
}
