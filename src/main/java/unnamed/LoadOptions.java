package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Options of one image load, by option key. */
public final class LoadOptions {
    public final Map values = new HashMap();

    public Object get(Object option) {
        return this.values.get(option);
    }

    public LoadOptions set(Object option, Object value) {
        this.values.put(option, value);
        return this;
    }
}
