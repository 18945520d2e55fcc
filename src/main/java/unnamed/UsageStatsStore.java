/*
 * Keeps usage counters and per-layout key-aim statistics in memory, loaded from a file and written
 * back to it. The constructor loads the data, or starts empty. addUsage changes counters and sets
 * dirty, while entries returned by getEntry are changed in place without setting dirty.
 * saveIfDirty writes the data only when dirty. aggregateByInitial groups aim samples by the first
 * character of the key name and returns mean offset and spread per group.
 */
package unnamed;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class UsageStatsStore {
    public static final UsageStatsCompanion Companion = new UsageStatsCompanion();
    public static final LazyValue ioLock = LazyFactory.create(new StoreFunction((byte)19));
    public final File file;
    public boolean dirty;
    public UsageStatsData data;

    public UsageStatsStore(File file) {
        this.file = file;
        UsageStatsData loaded = (UsageStatsData) Chars2.readFile(this.file, new StoreFunction((byte)20));
        // A null result from readFile is replaced with empty data, so data is never null
        // afterwards.
        if (loaded == null) {
            loaded = new UsageStatsData();
        }

        this.data = loaded;
    }

    public final void addUsage(StatKey key, long amount) {
        // Zero or negative amounts are ignored and do not mark the store dirty.
        if (amount <= 0L) {
            return;
        }

        Map counters = this.data.counters;
        String name = key.name();
        Long value = amount;
        StatsFormat format = StatsFormat.INSTANCE;
        // A new name stores amount; an existing one is combined with it by the given operator.
        counters.merge(name, value, new NumericBinaryOperator((byte)1));
        this.dirty = true;
    }


    public final long getUsage(StatKey key) {
        Long val = (Long) this.data.counters.get(key.name());
        // A missing counter reads as 0.
        return val != null ? val : 0;
    }

    public final LayoutStats getEntry(String layout, boolean numberRow, boolean landscape) {
        Map entries = this.data.entries;
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(layout);
        keyBuilder.append('|');
        String rowPart;
        if (numberRow) {
            rowPart = "nr";
        } else {
            rowPart = "";
        }
        keyBuilder.append(rowPart);
        keyBuilder.append('|');
        String orientation;
        if (landscape) {
            orientation = "land";
        } else {
            orientation = "port";
        }
        keyBuilder.append(orientation);

        // Example keys: layout "qwerty" with a number row in portrait gives "qwerty|nr|port", and
        // without one in landscape gives "qwerty||land".
        String key = keyBuilder.toString();
        LayoutStats entry = (LayoutStats) entries.get(key);

        if (entry == null) {
            // A missing entry is created and stored on first lookup, but the store is not marked
            // dirty.
            entry = new LayoutStats(layout, numberRow, landscape);
            entries.put(key, entry);
        }

        return entry;
    }

    public final void saveIfDirty() {
        // A null file means the data stays in memory only. dirty is cleared only when writeFile
        // returns true, so a failed write is tried again on the next call.
        if (this.file != null && this.dirty) {
            if (Chars2.writeFile(this.file, new DispatchFunction(this, (byte)2))) {
                this.dirty = false;
            }
        }
    }

    public final LinkedHashMap aggregateByInitial(String layout, boolean landscape) {
        layout.getClass();
        HashMap totals = new HashMap();

        for(LayoutStats stats : (Collection<LayoutStats>) this.data.entries.values()) {
            // numberRow is not compared, so entries with and without a number row are merged for
            // the same layout and orientation.
            if (ObjectUtil.areEqual(stats.layout, layout) && stats.landscape == landscape) {
                for(Map.Entry entry : (Set<Map.Entry>) stats.aims.entrySet()) {
                    String keyName = (String) entry.getKey();
                    KeyAim aim = (KeyAim) entry.getValue();
                    Character initial = Chars.firstOrNull(keyName);
                    KeyAim total = (KeyAim) totals.get(initial);
                    if (total == null) {
                        total = new KeyAim();
                        totals.put(initial, total);
                    }

                    total.sampleCount += aim.sampleCount;
                    total.sumX += aim.sumX;
                    total.sumY += aim.sumY;
                    total.sumSqX += aim.sumSqX;
                    total.sumSqY += aim.sumSqY;
                }
            }
        }

        // Insertion follows the HashMap's iteration order, so the result order is not sorted.
        LinkedHashMap result = new LinkedHashMap(MapUtils.mapCapacity(totals.size()));

        for(Map.Entry entry : (Set<Map.Entry>) totals.entrySet()) {
            Object initial = entry.getKey();
            KeyAim total = (KeyAim) entry.getValue();
            double count = total.sampleCount;
            // Mean is sum/count, and variance is mean of squares minus squared mean, clamped at 0
            // against rounding. Example: x samples 1 and 3 give sumX 4, sumSqX 10, count 2, so
            // meanX 2 and varianceX 5-4=1.
            double meanX = total.sumX / count;
            double meanY = total.sumY / count;
            double squared = meanX * meanX;
            double varianceX = total.sumSqX / count - squared;
            double varianceY = 0.0;
            if (varianceX < 0.0) {
                varianceX = 0.0;
            }

            squared = meanY * meanY;
            squared = total.sumSqY / count - squared;
            if (!(squared < 0.0)) {
                varianceY = squared;
            }

            // Spread is the square root of the average of the two variances; with both variances
            // 1, it is 1.
            result.put(initial, new KeyOffsetStats((float)meanX, (float)meanY, (float)Math.sqrt((varianceX + varianceY) / 2.0), total.sampleCount));
        }

        return result;
    }
}
