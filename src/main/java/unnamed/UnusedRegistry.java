/*
 * Eagerly created singleton, built once when the class loads and exposed through INSTANCE.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class UnusedRegistry {
    public static final UnusedRegistry INSTANCE;

    static {
        UnusedRegistry unusedRegistry = new UnusedRegistry();
        new LinkedHashMap();
        INSTANCE = unusedRegistry;
    }
}
