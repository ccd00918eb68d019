package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the listeners registered for an event (e.g. "midnight", the day rollover) one after
 * another on a background thread, then calls the done callback, which lets the receiver's
 * broadcast finish.
 */
public class TickEventDispatcherImpl implements TickEventDispatcher {
    private final HashMap<String, List<Runnable>> listeners = new HashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public TickEventDispatcherImpl() {
    }

    public synchronized void register(String event, Runnable listener) {
        List<Runnable> list = listeners.get(event);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(event, list);
        }
        list.add(listener);
    }

    public void dispatch(String event, Runnable done) {
        final List<Runnable> toRun;
        synchronized (this) {
            final List<Runnable> list = listeners.get(event);
            toRun = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        executor.execute(() -> {
            try {
                for (Runnable listener : toRun) {
                    listener.run();
                }
            } finally {
                done.run();
            }
        });
    }
}
