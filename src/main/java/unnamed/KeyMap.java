package unnamed;

import java.util.HashMap;

/** Custom keys of the crash reports (name to value), changed under the map's own lock. */
public final class KeyMap {
    public final HashMap<String, String> entries = new HashMap<>();
}
