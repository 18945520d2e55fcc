package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Tap samples waiting for their word's outcome, by suggestion id; only the newest 32 are kept. */
public final class StatsBuffer extends LinkedHashMap {
    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > 32;
    }
}
