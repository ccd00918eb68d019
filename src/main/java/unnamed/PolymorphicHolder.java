package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Saveable values by key, and the states saved from them. */
public final class PolymorphicHolder {
    /** Values by key. */
    public static final class Entries {
        public final Map values = new HashMap();

        public Object lookup(Object key) {
            return this.values.get(key);
        }
    }

    public final Entries entries = new Entries();
    public final Map savedStates = new HashMap();
}
