// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl20: builds insets before API 29.
package unnamed;

import android.view.WindowInsets;

/** Before API 29 only the system-window insets can be set: bars, caption and IME merge into them. */
public class InsetsBuilderBase extends InsetsBuilder {
    private final WindowInsets base;
    private InsetsValue systemWindow;

    public InsetsBuilderBase(WindowInsetsCompat insets) {
        super(insets);
        base = insets.getWindowInsets();
        systemWindow = insets.impl.getSystemWindowInsets();
    }

    @Override
    public void drawLine(int typeMask, InsetsValue value) {
        if ((typeMask & (1 | 2 | 4 | 8)) != 0) {
            systemWindow = InsetsValue.max(systemWindow, value);
        }
    }

    @Override
    public WindowInsetsCompat build() {
        if (base == null) {
            return new WindowInsetsCompat(insets);
        }
        return new WindowInsetsCompat(base.replaceSystemWindowInsets(systemWindow.left, systemWindow.top,
                systemWindow.right, systemWindow.bottom));
    }
}
