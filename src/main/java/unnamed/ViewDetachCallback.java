/*
 * Waits for one keyed view to be bound, then unregisters itself from the host's dispatcher and
 * places that view in a FrameLayout fixed at construction.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ViewDetachCallback extends MiscUtils {
  public final ViewKey target;
  public final FrameLayout container;

  public ViewDetachCallback(ViewManager viewManager, ViewKey key,
                             FrameLayout frameLayout) {
    target = key;
    container = frameLayout;
  }

  // Once the target's view exists, unregister this callback and attach the view to the container.
  @Override
  public final void onViewBound(ViewHost viewHost, ViewKey viewKey, View view) {
    // Keys are compared by reference, so an equal but distinct key object does not match.
    if (viewKey == target) {
      HandlerHolder dispatcher = viewHost.p;
      // The list stays locked while it is scanned, so the index found is still the one removed;
      // only the first entry holding this callback is dropped.
      synchronized ((CopyOnWriteArrayList) dispatcher.callbacks) {
        int n = ((CopyOnWriteArrayList) dispatcher.callbacks).size();
        for (int i = 0; i < n; ++i) {
          if (((CallbackEntry) ((CopyOnWriteArrayList) dispatcher.callbacks).get(i)).callback == this) {
            ((CopyOnWriteArrayList) dispatcher.callbacks).remove(i);
            break;
          }
        }
      }
      ViewManager.addViewToContainer(view, container);
    }
  }
}
