/*
 * Creates a java.util.logging Logger for loggerName on the first getLogger call and caches it. A
 * volatile read serves later calls without locking. The first creation is rechecked under the
 * lock, so concurrent first callers all get one instance.
 */
package unnamed;

import java.util.logging.Logger;

public final class LazyLogger {
    public volatile Object cachedLogger;
    public final Object lock;
    public final String loggerName;

    public LazyLogger(Class<?> cls) {
        this.lock = new LockObject();
        this.loggerName = cls.getName();
    }

    /**
     * Only name is stored; the other three arguments are not kept.
     */
    public LazyLogger(String name, DelegateHolder2 publisherRepository, Transformer4 logHandler, ScopeHandle scope) {
        this.loggerName = name;
        this.lock = new LockObject();
    }

    public LazyLogger() {
        this.lock = new LockObject();
        this.loggerName = DefaultLogSource.class.getName();
    }

    public Logger getLogger() {
        Logger logger = (Logger) this.cachedLogger;
        if (logger != null) {
            return logger;
        }
        // The second read inside the lock catches a logger set by another thread that held the
        // lock first.
        synchronized ((LockObject) this.lock) {
            Logger logger2 = (Logger) this.cachedLogger;
            if (logger2 == null) {
                logger = Logger.getLogger(this.loggerName);
                this.cachedLogger = logger;
                return logger;
            }
            return logger2;
        }
    }
}
