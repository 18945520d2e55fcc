package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Accumulates per-key tap offsets into the usage-stats entry chosen by the layout name, number-row
 * and landscape flags, while enabled (privacy.typingStats).
 */
public final class GlyphAccumulator {
    public boolean enabled;
    public boolean landscape;
    public String layoutName;
    public boolean numberRow;
    public JamoPair lastTap;
    public final ClockFunction statsSource;
    public final ServiceAction listenerSource;
    public final TapLog sink;
    public final StatsBuffer statsBuffer;
    public Action transform;
    /** Saves the stats soon (set by the service). */
    public Action scheduleSave;
    /** Taps of an autocorrected word, held until the correction is kept. */
    public List pendingTaps = EmptyList.INSTANCE;

    public GlyphAccumulator(ClockFunction supplier, ServiceAction constraintProvider) {
        this.statsSource = supplier;
        this.listenerSource = constraintProvider;
        this.transform = new SimpleAction((byte) 11);
        this.layoutName = "";
        this.sink = new TapLog((byte) 4);
        this.statsBuffer = new StatsBuffer();
    }

    /**
     * Returns only the samples that were counted. Samples rejected by the distance check are
     * dropped.
     */
    public final ArrayList collectStats(List list) {
        UsageStatsStore store = (UsageStatsStore) this.statsSource.get();
        ArrayList<Object> arrayList = new ArrayList();
        for (Object obj : list) {
            TouchSample sample = (TouchSample) obj;
            String tag = this.layoutName;
            boolean inverted = this.numberRow;
            boolean clipped = this.landscape;
            char key = sample.key;
            float dx = sample.x;
            float dy = sample.y;
            // Ignore taps that landed too far from the key centre
            if (dy * dy + dx * dx > 2.25f) {
                continue;
            }
            Map aims = store.getEntry(tag, inverted, clipped).aims;
            // Keys are lowercased, so 'A' and 'a' share one aim entry.
            String keyName = String.valueOf(Character.toLowerCase(key));
            Object existing = aims.get(keyName);
            if (existing == null) {
                existing = new KeyAim();
                aims.put(keyName, existing);
            }
            KeyAim aim = (KeyAim) existing;
            double x = dx;
            double y = dy;
            // Count, sums and sums of squares are enough to derive mean and variance later without
            // storing samples.
            aim.sampleCount++;
            aim.sumX += x;
            aim.sumY += y;
            aim.sumSqX = x * x + aim.sumSqX;
            aim.sumSqY = y * y + aim.sumSqY;
            // Marks the store as changed whenever at least one sample was added.
            store.dirty = true;
            arrayList.add(obj);
        }
        return arrayList;
    }

    public final void processToken(KeyDefinition key, String text, boolean skipTracking) {
        // lastTap is consumed on every call, so a touch position is used at most once.
        JamoPair pending = this.lastTap;
        String label = null;
        this.lastTap = null;
        KeyType type = key.type;
        CharKeyType charKey;
        if (type instanceof CharKeyType) {
            charKey = (CharKeyType) type;
        } else {
            charKey = null;
        }
        if (charKey != null) {
            label = charKey.text;
        }
        TapLog log = this.sink;
        // A plain letter press records where the key was touched
        if (label != null && label.length() == 1 && Character.isLetter(label.charAt(0)) && text == null && !skipTracking && pending != null) {
            char letter = label.charAt(0);
            float x = ((Number) pending.first).floatValue();
            float y = ((Number) pending.second).floatValue();
            log.entries.add(new TapRecord(Character.toLowerCase(letter), x, y));
            return;
        }
        // Backspace or skipTracking disables the log. Committed text disables it only if it
        // contains a letter, and other input leaves it unchanged.
        if (!ObjectUtil.areEqual(type, BackspaceKeyType.INSTANCE) && !skipTracking) {
            if (text != null) {
                for (int i = 0; i < text.length(); i++) {
                    if (Character.isLetter(text.charAt(i))) {
                        log.enabled = false;
                        return;
                    }
                }
                return;
            }
            return;
        }
        log.enabled = false;
    }
}
