package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * The user's typing slips per layout (slips-&lt;lang&gt;.tsv): how often a typed key stood for
 * another one, with weights that halve every 60 days. Learned in SuggestionController.learnCorrection,
 * used by WordEngine.buildState to lower substitution costs. File lines:
 * {@code layout TAB typedChar TAB intendedChar TAB weight TAB day}.
 */
public final class SlipModel {
    public final File file;
    /** layout id -> (typed char, intended char) -> (weight, day of the last update). */
    public final HashMap<String, HashMap<JamoPair, FloatIntPair>> counts = new HashMap<>();
    public final Action epoch;
    public int entryCount;
    public volatile boolean dirty;

    public SlipModel(File file) {
        this.file = file;
        Clock clock = new Clock();
        this.epoch = clock::epochDay;
        Drawings.readFile(file, line -> {
            String[] f = ((String) line).split("\t");
            if (f.length == 5 && f[1].length() == 1 && f[2].length() == 1) {
                try {
                    FloatIntPair value = new FloatIntPair(Float.parseFloat(f[3]), Integer.parseInt(f[4]));
                    if (counts.computeIfAbsent(f[0], k -> new HashMap<>()).put(new JamoPair(f[1].charAt(0), f[2].charAt(0)), value) == null) {
                        entryCount++;
                    }
                } catch (NumberFormatException ignored) {
                    // a damaged line is dropped
                }
            }
            return Unit.INSTANCE;
        });
    }

    /** The weight decayed to now (halved every 60 days). */
    public static float decayed(FloatIntPair entry, int now) {
        return entry.value * (float) Math.pow(0.5, Math.max(now - entry.count, 0) / 60.0);
    }

    public static float score(FloatIntPair entry, int now) {
        return decayed(entry, now);
    }

    /** The decayed weight of typed standing for intended, counted only from 2 on (one slip is chance). */
    public static float weight(Map table, char typed, char intended, int now) {
        FloatIntPair entry = (FloatIntPair) table.get(new JamoPair(typed, intended));
        if (entry == null) {
            return 0.0f;
        }
        float value = decayed(entry, now);
        return value >= 2.0f ? value : 0.0f;
    }

    /** The active slips of a layout as EditDistanceCalculator's confusion counts. */
    public final Map<JamoPair, Float> slipsFor(String layoutId) {
        HashMap<JamoPair, Float> slips = new HashMap<>();
        HashMap<JamoPair, FloatIntPair> table = counts.get(layoutId);
        if (table != null) {
            int now = ((Number) epoch.invoke()).intValue();
            for (Map.Entry<JamoPair, FloatIntPair> entry : table.entrySet()) {
                float weight = weight(table, (Character) entry.getKey().first, (Character) entry.getKey().second, now);
                if (weight > 0.0f) {
                    slips.put(entry.getKey(), weight);
                }
            }
        }
        return slips;
    }

    /** How much letters slip onto the space bar on this layout, 0 to 1. */
    public final float slipRate(String layoutId) {
        HashMap<JamoPair, FloatIntPair> table = counts.get(layoutId);
        if (table == null) {
            return 0.0f;
        }
        int now = ((Number) epoch.invoke()).intValue();
        float total = 0.0f;
        for (Map.Entry<JamoPair, FloatIntPair> entry : table.entrySet()) {
            if (((Character) entry.getKey().second) == ' ') {
                total += decayed(entry.getValue(), now);
            }
        }
        return Math.min(1.0f, total / 10.0f);
    }

    public final void save() {
        if (file == null || !dirty) {
            return;
        }
        dirty = !Drawings.writeFile(file, out -> {
            try {
                for (Map.Entry<String, HashMap<JamoPair, FloatIntPair>> layout : counts.entrySet()) {
                    for (Map.Entry<JamoPair, FloatIntPair> entry : layout.getValue().entrySet()) {
                        ((Writer) out).write(layout.getKey() + "\t" + entry.getKey().first + "\t" + entry.getKey().second + "\t"
                                + entry.getValue().value + "\t" + entry.getValue().count + "\n");
                    }
                }
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return Unit.INSTANCE;
        });
    }
}
