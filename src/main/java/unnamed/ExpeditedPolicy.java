/*
 * Two choices for an expedited work request: run it as ordinary work or drop it.
 */
package unnamed;

public enum ExpeditedPolicy {
  RUN_AS_NON_EXPEDITED_WORK_REQUEST,

  DROP_WORK_REQUEST;

  ExpeditedPolicy() {
  }
}
