/*
 * Raises an AppLifecycleOwner's started count after each activity starts and forwards each resume
 * to it, the counterpart of ActivityCallbacks' decrements.
 */
package unnamed;

import android.app.Activity;

public final class ForegroundCallbacks extends ActivityCallbacksAdapter {
  final AppLifecycleOwner this$0;

  public ForegroundCallbacks(AppLifecycleOwner owner) {
    super();
    this.this$0 = owner;
  }

  @Override
  public void onActivityPostResumed(Activity activity) {
    activity.getClass();
    this.this$0.activityResumed();
  }

  @Override
  public void onActivityPostStarted(Activity activity) {
    activity.getClass();
    AppLifecycleOwner owner = this.this$0;
    owner.startedCounter = owner.startedCounter + 1;
    // Only the first start after a sent stop dispatches ON_START; clearing stopSent makes later
    // starts send nothing.
    if (owner.startedCounter == 1 && owner.stopSent) {
      owner.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
      owner.stopSent = false;
    }
  }
}
