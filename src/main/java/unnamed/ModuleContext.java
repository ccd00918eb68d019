package unnamed;

/**
 * Checks made by the analytics components before they use another component: it must have been
 * created (non-null). Every check fails with IllegalStateException naming what is missing.
 */
public final class ModuleContext {

    /**
     * The measurement service's logger while the service runs; null until it is created, which
     * the checks below report.
     */
    public EventLogger logger;

    /** How many InitializableComponents were made for this context, and how many are initialized. */
    public int componentCount;
    public final java.util.concurrent.atomic.AtomicInteger initializedCount = new java.util.concurrent.atomic.AtomicInteger();

    private ModuleContext() {
    }

    private static void check(Object component, String what) {
        if (component == null) {
            throw new IllegalStateException(what + " not created");
        }
    }

    public static void ensureInitialized(Object component) { check(component, "Component"); }

    public static void ensureActive(Object component) { check(component, "Component"); }

    public static void checkInitialized(Object component) { check(component, "Component"); }

    public static void ensureStarted(Object component) { check(component, "Component"); }

    public static void requireNonNull(Object component) { check(component, "Component"); }

    public static void requireInitialized(Object component) { check(component, "Component"); }

    public static void ensureNotNull(Object component) { check(component, "Component"); }

    public static void checkPresent(Object component) { check(component, "Component"); }

    public static void checkSettings(Object settings) { check(settings, "Settings"); }

    public static void ensureService(Object service) { check(service, "Service"); }

    public static void ensureLogger(Object logger) { check(logger, "Logger"); }

    public static void checkLogger(Object logger) { check(logger, "Logger"); }

    public static void log(Object logger) { check(logger, "Logger"); }

    public static void attach(Object logger) { check(logger, "Logger"); }

    public static void checkStorage(Object storage) { check(storage, "Storage"); }

    public static void ensureStore(Object store) { check(store, "Store"); }
}
