package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Label of a layout choice on the typing-statistics page (kind 6): the item is an index into
 * layouts; shows the layout's name, "123" when it had a number row and "\u2194" for landscape.
 */
public final class RowFactory implements ComposeLambda3 {
    public final Context context;
    public final List layouts;
    public final byte kind;

    public RowFactory(Context context, List layouts, byte kind) {
        this.context = context;
        this.layouts = layouts;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        if (kind != 6) {
            throw new IllegalStateException("RowFactory kind " + kind);
        }
        LayoutStats stats = (LayoutStats) layouts.get((Integer) item);
        StringBuilder label = new StringBuilder(LayoutListLambda.layoutLabel(stats.layout));
        if (stats.numberRow) {
            label.append(" 123");
        }
        if (stats.landscape) {
            label.append(" \u2194");
        }
        return label.toString();
    }
}
