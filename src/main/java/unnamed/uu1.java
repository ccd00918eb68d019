package unnamed;

import java.util.Collections;
import java.util.Map;

/** The shared empty map. */
public final class uu1 {
    public static final Map q = Collections.emptyMap();

    private uu1() {
    }
}
