package unnamed;

import java.util.LinkedHashMap;

/** Insertion-ordered map sized for the expected number of entries (a simple ArrayMap). */
public class JsonMap extends LinkedHashMap {
    public JsonMap(int capacity) {
        super(Math.max(capacity, 0));
    }
}
