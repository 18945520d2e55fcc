package unnamed;

import dev.me0w.keyb.stats.TypingStats$Data$Companion;

import java.util.LinkedHashMap;
import java.util.Map;

/** Contents of typing-stats.json: counters by StatKey name, and touch stats by layout|nr|orientation. */
public final class UsageStatsData {
    public static final TypingStats$Data$Companion Companion = new TypingStats$Data$Companion();

    public Map counters;
    public Map entries;

    public UsageStatsData() {
        this(new LinkedHashMap(), new LinkedHashMap());
    }

    public UsageStatsData(Map counters, Map entries) {
        this.counters = counters;
        this.entries = entries;
    }
}
