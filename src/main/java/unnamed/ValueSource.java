package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A source of values by key, with the raw value it was read from. */
public class ValueSource {
    public Object raw;
    public final Map values = new HashMap();

    public Map getValues() {
        return this.values;
    }
}
