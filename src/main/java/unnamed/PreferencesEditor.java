/*
 * Holds a key-to-value map that setValue edits in place until frozen is set; after that, every
 * setValue throws, and toMap returns a read-only snapshot that later edits do not change.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stored preferences being edited: key to value, changeable until frozen.
 */
public final class PreferencesEditor {
    public final Map mutableMap;
    public boolean frozen;

    public PreferencesEditor(Map values, boolean frozen) {
        this.mutableMap = values;
        this.frozen = frozen;
    }

    /** A copy of the current values. */
    public Map toMap() {
        return Collections.unmodifiableMap(new LinkedHashMap(mutableMap));
    }

    public void checkMutable() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    /**
     * A null value deletes the key rather than storing null, so setValue never puts a null value
     * into the map.
     */
    public void setValue(Object key, Object value) {
        checkMutable();
        if (value == null) {
            mutableMap.remove(key);
        } else {
            mutableMap.put(key, value);
        }
    }
}
