package unnamed;

import java.util.Arrays;
import java.util.HashSet;

/** A set of analytics event names. */
public final class EventNameSet extends HashSet<String> {
    public EventNameSet(String... names) {
        super(Arrays.asList(names));
    }
}
