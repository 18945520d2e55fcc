// Stand-in for Compose foundation's AndroidPrefetchScheduler: runs prefetch requests after the current frame.
package unnamed;

import android.view.View;
import java.util.ArrayList;

/** Queues prefetch requests and runs them, urgent ones first, in a post to the view. */
public final class AndroidPrefetchScheduler implements PrefetchScheduler, Runnable {
    public final View view;
    public final ArrayList<PrefetchQueueItem> requests = new ArrayList<>();
    public boolean frameScheduled;

    public AndroidPrefetchScheduler(View view) {
        this.view = view;
    }

    @Override
    public void schedule(ScheduledPrefetch request) {
        requests.add(new PrefetchQueueItem(0, request));
        if (!frameScheduled) {
            frameScheduled = true;
            view.post(this);
        }
    }

    @Override
    public void run() {
        frameScheduled = false;
        ArrayList<PrefetchQueueItem> pending = new ArrayList<>(requests);
        requests.clear();
        pending.sort((a, b) -> Integer.compare(b.priority, a.priority));
        for (PrefetchQueueItem item : pending) {
            item.request.execute();
        }
    }
}
