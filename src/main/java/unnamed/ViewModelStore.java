/*
 * Keeps view models by string key in insertion order; clear tears them all down.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ViewModelStore {
    public final LinkedHashMap<String, ClearableViewModel> store;

    public ViewModelStore() {
        this.store = new LinkedHashMap<String, ClearableViewModel>();
    }

    public final void clear() {
        // The map is copied and emptied before any b() call, so code run from b() sees an empty
        // store and may change it without disturbing this loop.
        final Map<String, ClearableViewModel> map2 = new LinkedHashMap<String, ClearableViewModel>(this.store);
        this.store.clear();
        final Iterator<ClearableViewModel> iterator = map2.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().b();
        }
    }

    @Override
    public final String toString() {
          String string = ViewModelStore.class.getSimpleName();
          if (string == null) {
             String simpleName = "ViewModelStore";
             string = simpleName;
          }

          int hashCode = hashCode();
          // A negative hash prints with a minus sign, not as two's-complement hex.
          String hexHashCode = Integer.toString(hashCode, 16);

          Set keys = new java.util.LinkedHashSet(this.store.keySet());
          return string + "@" + hexHashCode + "(keys=" + keys + ")";
    }
}
