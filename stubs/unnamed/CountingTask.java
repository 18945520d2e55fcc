// Stand-in for a counted task that is reset and re-evaluated when its owner is disposed.
package unnamed;

/** A task with a count; on dispose it is marked finished, the count zeroed and update() run. */
public abstract class CountingTask {
    public boolean finished;
    public int count;

    public abstract void update();
}
