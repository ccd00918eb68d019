/*
 * Keeps one list of ResultCallbacks for each key in listenersByKey. register adds to a key's list,
 * and fire removes the whole list and calls onSuccess on each callback in it. unregister removes a
 * callback from every list. execute lets concurrent requests for one key share a single run of the
 * action.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class CallbackRegistry {
  public final HashMap listenersByKey = new HashMap();

  public final void register(CallbackKey key,
      ResultCallback callback,
      CallbackOwner lifecycleOwner) {
    List listeners = (List) this.listenersByKey.get(key);
    if (listeners == null) {
      listeners = new ArrayList();
      // A null callback still creates the list and the observer, so the key counts as registered
      // with no listeners.
      if (callback != null) {
        listeners.add(callback);
      }

      this.listenersByKey.put(key, listeners);
      // The lifecycle observer is added only when the key's list is first created, so a key gets
      // one observer until fire removes its list.
      lifecycleOwner.addObserver(new RegistryObserver(this, key, lifecycleOwner));
    } else if (callback != null) {
      listeners.add(callback);
    }

  }

  public final void fire(CallbackKey key, Object payload) {
    // The list is removed before callbacks run, so each registered callback fires at most once; a
    // later register for the key starts a new list and adds a new observer.
    List listeners = (List) this.listenersByKey.remove(key);
    if (listeners != null) {
      Iterator iterator = listeners.iterator();

      while (iterator.hasNext()) {
        ResultCallback listener = (ResultCallback) iterator.next();
        listener.onSuccess(payload);
      }

    }
  }

  public final void unregister(ResultCallback listener) {
    if (listener != null) {
      // Lists that become empty stay in the map, so their keys still count as registered.
      Iterator iterator = this.listenersByKey.entrySet().iterator();

      while (iterator.hasNext()) {
        Map.Entry listenerSet = (Map.Entry) iterator.next();
        ((List) listenerSet.getValue()).remove(listener);
      }

    }
  }

  /**
   * Callers that ask while the action for a key is running wait for its result; only the first one
   * starts the action, and the result goes to everyone then waiting under the key.
   */
  public final void execute(Object key, ResultCallback callback, Runnable action) {
    List waiting = (List) listenersByKey.get(key);
    if (waiting != null) {
      waiting.add(callback);
      return;
    }
    waiting = new ArrayList();
    waiting.add(callback);
    // The list is stored before the action runs, so a re-entrant call for the same key from inside
    // the action is queued rather than starting it again.
    listenersByKey.put(key, waiting);
    action.run();
  }
}
