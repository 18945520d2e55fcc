// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl35.
package unnamed;

import android.view.Window;

/** API 35+: the appearance is set exactly as on API 30 (Impl35 differs only in what it reads back). */
public final class ApiInsetsController35 extends ApiInsetsController30 {
    public ApiInsetsController35(Window window) {
        super(window);
    }
}
