package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * The observers of a view model's results: observers are registered with post or submit (the
 * same observer class only once) and every published result goes to all of them on the main
 * thread. A newly registered observer gets the last result at once, so a recreated screen shows
 * it without loading again; a Boolean.FALSE (a failure) goes only to the observers of its time.
 */
public final class BackgroundTaskRunner implements TaskRunner {
    public final ArrayList<ResultCallback> observers = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Object latest;

    public final void post(ResultCallback observer) {
        submit(observer);
    }

    public final void submit(ResultCallback observer) {
        observers.removeIf(existing -> existing.getClass() == observer.getClass());
        observers.add(observer);
        if (latest != null) {
            observer.onResult(latest);
        }
    }

    public final void publish(Object result) {
        mainHandler.post(() -> {
            if (!Boolean.FALSE.equals(result)) {
                latest = result;
            }
            for (final ResultCallback observer : new ArrayList<>(observers)) {
                observer.onResult(result);
            }
        });
    }
}
