package unnamed;

import java.util.LinkedHashMap;

/** A map made with an initial capacity. */
public final class SizedStore extends LinkedHashMap {
    public SizedStore(int capacity) {
        super(capacity);
    }
}
