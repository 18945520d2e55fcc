// Stand-in for kotlinx.coroutines' Delay: something that can run a block after a time.
package unnamed;

/** Schedules a block after a delay; the returned handle unschedules it. */
public interface DelayProvider {
    Disposable schedule(long delayMillis, Runnable block);
}
