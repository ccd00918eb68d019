package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The extras a screen hands to the view model factory when it makes a model (e.g. its saved
 * state and its key); MutableExtras starts from them.
 */
public class SavedStateOwner {
    public final Map<Object, Object> entries = new LinkedHashMap<>();

    public Object get(Object key) {
        return entries.get(key);
    }
}
