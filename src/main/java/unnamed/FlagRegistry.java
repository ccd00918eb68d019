package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The flags of the measurement service that were defined; reading it loads the flag classes. */
public final class FlagRegistry {
    public static final List flags = Collections.synchronizedList(new ArrayList());
    public static final List KEYS = flags;
    public static final List registered = flags;

    private FlagRegistry() {
    }
}
