/*
 * Gives an animation duration in nanoseconds as delay plus duration in milliseconds, ignoring the
 * three values. Example: delay 100 and duration 300 give 400,000,000 ns.
 */
package unnamed;

public interface DelayedDuration extends DurationProvider {
    int getDelay();
    int getDuration();

    @Override
    default long getDurationNanos(Coordinate state, Coordinate initialValue, Coordinate targetValue)
    {
        int delay = getDelay();
        int duration = getDuration();
        long total = (long) (duration + delay);
        long nanos = total * 1000000L;
        return nanos;
    }

}
