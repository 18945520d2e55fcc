/*
 * Abstract Android View implementing Renderable; loading the class sets DEFAULT_FLAGS to 0 and
 * constructs a ViewConfig with argument 3.
 */
package unnamed;

import android.view.View;

public abstract class BaseView extends View implements Renderable {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new ViewConfig((byte) 3);
    }

    public BaseView(android.content.Context context) {
        super(context);
    }
}
