package unnamed;

import dev.me0w.keyb.layout.OverlayDef$Companion;

import java.util.Map;

/** A language overlay (layouts/<id>.json): extra popup entries per typed key value, put ahead of the key's own. */
public final class LayoutOverride {
    public static final OverlayDef$Companion Companion = new OverlayDef$Companion();

    public final Map keyPopups;

    public LayoutOverride(Map keyPopups) {
        this.keyPopups = keyPopups;
    }
}
