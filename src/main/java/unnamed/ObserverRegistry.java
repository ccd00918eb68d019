/*
 * Indexes observer methods by lifecycle event and calls them reflectively on a target object. The
 * constructor inverts a map from ObserverMethod to LifecycleEvent into one list per event.
 * notifyObservers is then handed such a list and invokes each method with the arguments its call
 * type asks for.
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
    public final HashMap observerEvents;
    public final HashMap eventObservers;

    public ObserverRegistry(HashMap observerEvents) {
        this.observerEvents = observerEvents;
        eventObservers = new HashMap<>();
        // Each list keeps the order in which the source map iterates, and notifyObservers later
        // walks it backwards.
        for (Map.Entry entry : (Set<Map.Entry>) observerEvents.entrySet()) {
            LifecycleEvent value = (LifecycleEvent) entry.getValue();
            List list = (List) eventObservers.get(value);
            if (list == null) {
                list = new ArrayList<>();
                eventObservers.put(value, list);
            }
            list.add((ObserverMethod) entry.getKey());
        }
    }

    public static void notifyObservers(List list, StateOwner owner, LifecycleEvent event, StateObserver target) {
        if (list != null) {
            // Walks from the last index down, so a list of three calls indices 2, 1, then 0.
            int i = list.size() - 1;
            while (i >= 0) {
                ObserverMethod observer = (ObserverMethod) list.get(i);
                Method method = observer.method;
                try {
                    // The call type tells how many arguments the observer method takes.
                    int kind = observer.callType;
                    // A call type other than 0, 1 or 2 invokes nothing but still moves on to the
                    // next index.
                    if (kind != 0) {
                        if (kind != 1) {
                            if (kind == 2) {
                                method.invoke(target, owner, event);
                            }
                        } else {
                            method.invoke(target, owner);
                        }
                    } else {
                        // Passing null as the argument array invokes the method with no arguments.
                        method.invoke(target, null);
                    }
                    i--;
                } catch (InvocationTargetException e) {
                    // A failure inside an observer is reported with its cause and ends the loop,
                    // so observers at lower indices are not called.
                    ErrorReporter.report("Failed to call observer method", e.getCause());
                    return;
                } catch (IllegalAccessException e) {
                    // Access failures are wrapped unchecked and passed on to the caller.
                    throw new RuntimeException(e);
                }
            }
            return;
        }
    }
}
