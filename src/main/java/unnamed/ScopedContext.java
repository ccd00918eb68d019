package unnamed;

import java.util.logging.Logger;

/** The base of the bundled tracing library's contexts; the context code logs through its logger. */
public abstract class ScopedContext {
    public static final Logger LOGGER = Logger.getLogger(ScopedContext.class.getName());
}
