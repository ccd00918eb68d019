package unnamed;

import java.util.Collections;
import java.util.Map;

/** The shared empty map. */
public final class EmptyMap {
    public static final Map q = Collections.emptyMap();

    private EmptyMap() {
    }
}
