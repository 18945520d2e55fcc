// Stand-in for androidx.work's NetworkRequestCompat: an optional platform NetworkRequest.
package unnamed;

/** Wraps a platform network request, or none (the only case callers build). */
public final class NetworkSpec {
    public static final NetworkSpec DEFAULT = new NetworkSpec(null);
    public final Object request;

    public NetworkSpec(Object request) {
        this.request = request;
    }
}
