/*
 * Release action that removes one key from a listener set. If the key was actually removed and is
 * not in the second key set, the key is sent to every subscription in the provided list.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public final class ObserverRemover implements Releasable {
  public final Set listeners;
  public final Object key;
  public final Set keys;
  public final StateProvider listProvider;

  public ObserverRemover(Set listeners, Object key, Set keys, StateProvider listProvider) {
    this.listeners = listeners;
    this.key = key;
    this.keys = keys;
    this.listProvider = listProvider;
  }

  @Override
  public final void release() {
    Set activeSubs = listeners;
    Object key = this.key;
    boolean removed = activeSubs.remove(key);
    if (!this.keys.contains(key) && removed) {
      List it = (List) this.listProvider.getValue();
      // Random-access lists are walked by index from last to first. Other lists go through a
      // CollectionUtils copy, using toReversedList when they hold two or more elements, and are
      // then iterated.
      if (it instanceof RandomAccess) {
        for (int i = it.size() - 1; i >= 0; i--) {
          ((Subscription) it.get(i)).listener.onMessage(key);
        }
      } else {
        List items;
        if (it.size() <= 1) {
          items = CollectionUtils.toList(it);
        } else {
          items = CollectionUtils.toReversedList(it);
        }
        Iterator descendingIt = items.iterator();
        while (descendingIt.hasNext()) {
          ((Subscription) descendingIt.next()).listener.onMessage(key);
        }
      }
    }

  }
}
