// Stand-in for androidx.lifecycle's ClassesInfoCache.MethodReference: an @OnLifecycleEvent method.
package unnamed;

import java.lang.reflect.Method;

/** An observer method and how it is called: 0 no arguments, 1 the owner, 2 the owner and the event. */
public final class ObserverMethod {
    public final int callType;
    public final Method method;

    public ObserverMethod(int callType, Method method) {
        this.callType = callType;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObserverMethod && ((ObserverMethod) o).callType == callType
                && ((ObserverMethod) o).method.getName().equals(method.getName());
    }

    @Override
    public int hashCode() {
        return 31 * callType + method.getName().hashCode();
    }
}
