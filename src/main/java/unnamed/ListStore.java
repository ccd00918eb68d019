package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/** Lists stored by key; a key without a list answers null. */
public final class ListStore {
    private final LinkedHashMap<String, List> lists = new LinkedHashMap<>();

    public List getList(String key) {
        return lists.get(key);
    }

    public void putList(String key, List list) {
        lists.put(key, list);
    }
}
