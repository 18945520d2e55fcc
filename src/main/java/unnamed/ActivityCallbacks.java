/*
 * Tracks how many activities are started and resumed app-wide on an AppLifecycleOwner, and turns
 * drops of those counts to zero into lifecycle events. ForegroundCallbacks, which
 * onActivityPreCreated registers on each activity, does the increments, and this class does the
 * decrements. Pause is never sent at once: the last resumed activity pausing only schedules the
 * owner's delayed runnable.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ActivityCallbacks extends ActivityCallbacksAdapter {

  final AppLifecycleOwner owner;

  public ActivityCallbacks(AppLifecycleOwner owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    activity.getClass();
    // Below API 29 there is no pre-create callback, so the owner's initialization listener is
    // handed to the report fragment the activity carries under this tag; a missing fragment throws
    // NullPointerException and another fragment type throws ClassCastException.
    if (Build.VERSION.SDK_INT < 29) {
      int marker = ReportFragment.MARKER;
      Fragment reportFragment = activity.getFragmentManager()
          .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
      reportFragment.getClass();
      ReportFragment fragment = (ReportFragment) reportFragment;
      fragment.processListener = this.owner.initializationListener;
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    activity.getClass();
    AppLifecycleOwner lifecycleOwner = this.owner;
    int i = lifecycleOwner.resumedCounter - 1;
    lifecycleOwner.resumedCounter = i;
    // Only the step from one resumed activity to none posts the runnable, delayed 700 ms; with two
    // resumed activities the first pause leaves 1 and posts nothing.
    if (i == 0) {
      Handler handler = lifecycleOwner.handler;
      handler.getClass();
      long pauseDelayMs = 700L;
      handler.postDelayed(lifecycleOwner.delayedPauseRunnable, pauseDelayMs);
    }
  }

  @Override
  public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
    activity.getClass();
    ActivityApi29.registerCallbacks(activity, new ForegroundCallbacks(this.owner));
  }

  @Override
  public void onActivityStopped(Activity activity) {
    activity.getClass();
    AppLifecycleOwner lifecycleOwner = this.owner;
    int i = lifecycleOwner.startedCounter - 1;
    lifecycleOwner.startedCounter = i;
    // ON_STOP is dispatched only when no activity is started and the owner's pauseSent is already
    // set; stopSent lets ForegroundCallbacks answer a later start with ON_START.
    if (i == 0 && lifecycleOwner.pauseSent) {
      lifecycleOwner.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
      lifecycleOwner.stopSent = true;
    }
  }
}
