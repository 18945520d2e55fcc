// Stand-in for profileinstaller's DeviceProfileWriter: where profile-install results are reported.
package unnamed;

import java.util.concurrent.Executor;

/** Holds the listener (receiver) and executor that install results are delivered through. */
public final class DispatchSource {
    public final Object receiver;
    public final Executor executor;

    public DispatchSource(Object receiver, Executor executor) {
        this.receiver = receiver;
        this.executor = executor;
    }

    /** Delivers code and data to the receiver on the executor. */
    public void result(int code, Object data) {
        executor.execute(new DispatchRunnable(this, code, data));
    }
}
