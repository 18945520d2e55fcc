/*
 * Runnable that, when run, passes its stored code and payload to onResult on the source's
 * receiver, cast to ResultListener.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final DispatchSource target;
    public final byte code;
    public final Object payload;

    public DispatchRunnable(DispatchSource source, int code, Object payload) {
        this.target = source;
        // The int code is narrowed to a byte, so only its low eight bits reach onResult.
        this.code = (byte) code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((ResultListener) this.target.receiver).onResult(this.code, this.payload);
    }
}
