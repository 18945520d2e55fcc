/*
 * Contract for a task that can be run and also cancelled.
 */
package unnamed;

public interface Cancellable {
    void run();

    void cancel();
}
