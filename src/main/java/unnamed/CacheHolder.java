package unnamed;

import java.util.logging.Logger;

public abstract class CacheHolder {
    public static final PolymorphicAdapter cache;

    static {
        // Reading the logger makes sure its holder is initialized first.
        Logger logger = ScopedContext.LOGGER;
        cache = new PolymorphicAdapter(16);
    }
}
