package unnamed;

import java.util.List;

/** How the typing heatmap is drawn (pref stats.heatmapStyle): soft spots per touch, or a cell grid. */
public enum HeatmapStyle {
    SPOTS,
    GRID;

    public static final List<HeatmapStyle> OPTIONS = List.of(values());
}
