/*
 * Forwards table-change sets to a held processor through a weak reference. Once that processor is
 * collected, it removes itself from the owner's observers and may refresh the invalidation
 * tracker.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class WeakDelegate extends NameSetProcessor {
   public final RoomFlowDelegate owner;
   public final WeakReference ref;

   public WeakDelegate(RoomFlowDelegate owner, NameHolder holder) {
      // The superclass gets the holder's names, while the holder itself is held only weakly.
      super(holder.names);
      this.owner = owner;
      this.ref = new WeakReference<>(holder);
   }

   @Override
   public final void process(Set tables) {
      // The referent must be a NameSetProcessor, or the cast throws.
      NameSetProcessor delegate = (NameSetProcessor) this.ref.get();
      if (delegate == null) {
         // The observer was collected: unregister it and refresh the tracker if needed
         RoomFlowDelegate owner = this.owner;
         ReentrantLock lock = owner.lock;
         lock.lock();

         ObserverEntry entry;
         try {
            // The removal is keyed by this wrapper and done under the owner's lock; if another
            // call already removed it, entry is null and no refresh follows.
            entry = (ObserverEntry) owner.observerMap.remove(this);
         } finally {
            lock.unlock();
         }

         if (entry != null) {
            TrackerState tracker = owner.invalidationTracker;
            int[] tableIds = entry.tableIds;
            // An InvalidationRunnable goes to MaterialColors.runBlockingTask only if the tracker
            // state still contains the removed entry's table ids.
            if (((TableTracker) tracker.state).contains(tableIds)) {
               MaterialColors.runBlockingTask(new InvalidationRunnable(owner, null, 1));
            }
         }
      } else {
         delegate.process(tables);
      }

   }
}
