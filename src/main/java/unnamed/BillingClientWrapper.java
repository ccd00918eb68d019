package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Sends each billing request once: callers asking with an equal BillingRequest while it runs are
 * queued under the same key and all get its one answer.
 */
public abstract class BillingClientWrapper extends CallbackRegistry {

    public final void register(CallbackKey key, ResultCallback callback, BillingCall call) {
        List listeners = (List) this.listenersByKey.get(key);
        if (listeners != null) {
            if (callback != null) {
                listeners.add(callback);
            }
            return;
        }
        listeners = new ArrayList();
        if (callback != null) {
            listeners.add(callback);
        }
        this.listenersByKey.put(key, listeners);
        call.send(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                fire(key, result);
            }

            @Override
            public void onFailure(Object error) {
                List waiting = (List) listenersByKey.remove(key);
                if (waiting != null) {
                    Iterator iterator = waiting.iterator();
                    while (iterator.hasNext()) {
                        ((ResultCallback) iterator.next()).onFailure(error);
                    }
                }
            }
        });
    }
}
