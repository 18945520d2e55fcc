/*
 * Holds reflective lifecycle callbacks and invokes them. The constructor keeps the given
 * method-to-event map and builds its inverse, listing for each event every ObserverMethod mapped
 * to it. dispatch then calls a list of such methods on a target object.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry {
    public final HashMap observersByMethod;
    public final HashMap methodsByObserver;

    public ObserverRegistry(HashMap observersByMethod) {
        this.observersByMethod = observersByMethod;
        HashMap hashMap = new HashMap();
        this.methodsByObserver = hashMap;
        for (Map.Entry entry : (Set<Map.Entry>) observersByMethod.entrySet()) {
            LifecycleEvent observer = (LifecycleEvent) entry.getValue();
            // Groups methods by event: an event seen for the first time gets a new list, and later
            // entries append to it in map iteration order.
            List arrayList = (List) hashMap.get(observer);
            if (arrayList == null) {
                arrayList = new ArrayList();
                hashMap.put(observer, arrayList);
            }
            arrayList.add((ObserverMethod) entry.getKey());
        }
    }

    public static void dispatch(List list, LifecycleOwner lifecycleOwner, LifecycleEvent observer, Observer observer2) {
        if (list != null) {
            // Methods run from the end of the list to the start; a null list does nothing.
            for (int i = list.size() - 1; i >= 0; i--) {
                ObserverMethod observerMethod = (ObserverMethod) list.get(i);
                Method method = observerMethod.method;
                try {
                    // callType picks the argument list: 0 passes none, 1 passes the owner, and 2
                    // passes the owner and the event. Any other value skips the method silently.
                    int a = observerMethod.callType;
                    if (a != 0) {
                        if (a != 1) {
                            if (a == 2) {
                                method.invoke(observer2, lifecycleOwner, observer);
                            }
                        } else {
                            method.invoke(observer2, lifecycleOwner);
                        }
                    } else {
                        method.invoke(observer2, null);
                    }
                } catch (InvocationTargetException e) {
                    // Exceptions thrown inside the observer are rethrown unchecked with the
                    // observer's own exception as cause, not the reflection wrapper.
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e2) {
                    throw new RuntimeException(e2);
                }
            }
        }
    }
}
