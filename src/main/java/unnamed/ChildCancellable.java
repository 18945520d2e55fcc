/*
 * A disposable link from a child to its parent job, which passes up cancellation causes.
 */
package unnamed;

public interface ChildCancellable extends Disposable {
  boolean childCancelled(Throwable cause);

  JobControl getParent();
}
