package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ViewModelStore {
    public final LinkedHashMap<String, h37> store;

    public ViewModelStore() {
        this.store = new LinkedHashMap<String, h37>();
    }

    public final void clear() {
        final Map<String, h37> map2 = new LinkedHashMap<String, h37>(this.store);
        this.store.clear();
        final Iterator<h37> iterator = map2.values().iterator();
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
          String hexHashCode = Integer.toString(hashCode, 16);

          Set keys = new java.util.LinkedHashSet(this.store.keySet());
          return string + "@" + hexHashCode + "(keys=" + keys + ")";
    }
}
