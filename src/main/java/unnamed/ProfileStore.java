package unnamed;

import java.util.Map;

/** A store of named entry maps: the entries saved under a name, read and replaced as a whole. */
public interface ProfileStore {
    Map getEntries(String name);

    void putEntries(String name, Map entries);
}
