/*
 * Callback that receives a work spec together with a constraints state.
 */
package unnamed;

public interface ResultCallback {
  public void onEvent(WorkSpec source, ConstraintsState value);
}
