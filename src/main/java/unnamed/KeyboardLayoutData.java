package unnamed;

import dev.me0w.keyb.layout.LayoutDef$Companion;

import java.util.List;
import java.util.Map;

/**
 * A layout file as read (layouts/<id>.json): id (= its path name), title, kind (latin, ja, ko,
 * num), layouts whose layers it includes, its own layers by name, and whether a number row may be
 * added to it.
 */
public final class KeyboardLayoutData {
    public static final LayoutDef$Companion Companion = new LayoutDef$Companion();

    public final String id;
    public final String title;
    /** The layout kind. */
    public final String version;
    public final List includes;
    public final Map layers;
    public final boolean symbolsAllowed;

    public KeyboardLayoutData(String id, String title, String version, List includes, Map layers,
            boolean symbolsAllowed) {
        this.id = id;
        this.title = title;
        this.version = version;
        this.includes = includes;
        this.layers = layers;
        this.symbolsAllowed = symbolsAllowed;
    }
}
