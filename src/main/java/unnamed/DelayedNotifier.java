/*
 * Keeps a set of callbacks. Whenever a registration finds no handler running, it notifies every
 * listener at once and schedules a DelayedNotifierTask one second later on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public class DelayedNotifier implements DelayedKey {

    public final HashSet listeners;
    public Handler handler;

    public DelayedNotifier() {
        this.handler = null;
        this.listeners = new HashSet();
    }

    public final void register(Callback listener) {
        listeners.add(listener);
        // While a handler exists, later registrations are only added to the set and are not
        // notified.
        if (handler == null && !listeners.isEmpty()) {
            Iterator iter = listeners.iterator();
            while (iter.hasNext()) {
                ((Callback) iter.next()).onEvent();
            }
            handler = new Handler(Looper.getMainLooper());

            this.handler.postDelayed(new DelayedNotifierTask(this), 1000L);
        }
    }

    public final void unregister(Callback listener) {
        listeners.remove(listener);
        if (listeners.isEmpty() && this.handler != null) {
            // Dropping all pending posts and the handler lets the next register start the cycle
            // again.
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
    }

}
