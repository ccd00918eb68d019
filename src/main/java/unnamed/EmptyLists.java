package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty, unmodifiable list (Kotlin's emptyList()) under the names callers use. */
public final class EmptyLists {
    public static final List EMPTY = Collections.emptyList();
    public static final List INSTANCE = EMPTY;
    public static final List EMPTY_LIST = EMPTY;

    private EmptyLists() {
    }
}
