package unnamed;

public abstract class MainDispatcherHolder {

    public static final DelayProvider mainDispatcher;

    static {
        // Reading the value makes sure its class is initialized first
        int value = SystemProps.value;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // property not readable, keep the default
        }
        DelayProvider dispatcher;
        // The main dispatcher is used only when the property parses as true, ignoring case. A
        // missing, unreadable or other value selects FallbackExecutor.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            dispatcher = FallbackExecutor.INSTANCE;
        } else {
            DefaultDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            ModelEvent loaded = MainDispatcherSource.mainDispatcher;
            dispatcher = loaded;
            ModelEvent immediate = loaded.immediate;
            // If no main dispatcher was loaded, the fallback is used as well.
            if (dispatcher == null) {
                dispatcher = FallbackExecutor.INSTANCE;
            }
        }
        mainDispatcher = dispatcher;
    }
}
