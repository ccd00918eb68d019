package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Extra values handed to a view model factory when it creates a view model (by key). */
public class CreationOptions {
    public final Map<Object, Object> values = new HashMap<>();

    public Object get(Object key) {
        return values.get(key);
    }
}
