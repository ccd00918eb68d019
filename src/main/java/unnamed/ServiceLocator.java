package unnamed;

/** Look-up of the app's services: the module bound to the key in Modules, built on first use. */
public final class ServiceLocator {

    private ServiceLocator() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> key) {
        return (T) Modules.getInstance(key);
    }

    public static <T> T getInstance(Class<T> key) {
        return get(key);
    }

    public static <T> T resolve(Class<T> key) {
        return get(key);
    }
}
