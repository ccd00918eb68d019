/*
 * An Observable that forwards adapter change events to each registered AdapterDataObserver, with
 * one method per kind of change. Every notify method walks the list from the last observer back to
 * the first.
 */
package unnamed;

import android.database.Observable;

public final class ObserverNotifier extends Observable {

      /**
       * True when at least one observer is registered.
       */
      public final boolean hasObservers() {
            return !mObservers.isEmpty();
      }

      public final void notifyChanged() {
        // Iterating backwards lets an observer unregister itself during its own call without the
        // loop skipping the next observer.
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((AdapterDataObserver) mObservers.get(i)).a();
        }
    }

    /**
     * Position and count go through unchanged. For example, changing three items from position 5
     * sends (5, 3) to every observer.
     */
    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((AdapterDataObserver) mObservers.get(i)).d(positionStart, itemCount);
        }
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((AdapterDataObserver) mObservers.get(i)).b(positionStart, itemCount);
        }
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((AdapterDataObserver) mObservers.get(i)).c(positionStart, itemCount);
        }
    }

    public final void notifyItemMoved(int fromPosition, int toPosition) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((AdapterDataObserver) mObservers.get(i)).e(fromPosition, toPosition);
        }
    }
}
