/*
 * Immutable timing summary that merges two summaries by adding total times, keeping the larger
 * latency and OR-ing urgency; (10, 5, false) merged with (20, 3, true) gives (30, 5, true).
 */
package unnamed;

public final class CombinedStat {
  public final long totalTime;
  public final long maxLatency;
  public final boolean isUrgent;

  public CombinedStat(long totalTime, long maxLatency, boolean isUrgent) {
    this.totalTime = totalTime;
    this.maxLatency = maxLatency;
    this.isUrgent = isUrgent;
  }

  public final CombinedStat merge(CombinedStat combinedStat) {
    // Long.sum wraps on overflow instead of throwing.
    long combinedTotal = Long.sum(this.totalTime, combinedStat.totalTime);
    long combinedMax = Math.max(this.maxLatency, combinedStat.maxLatency);
    return new CombinedStat(combinedTotal, combinedMax, this.isUrgent || combinedStat.isUrgent);
  }
}
