package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class MainDispatcherHolder {

    public static final Delay mainDispatcher;

    static {
        // Reading the value makes sure its class is initialized first
        int value = SystemPropsKt.getAVAILABLE_PROCESSORS();
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // property not readable, keep the default
        }
        Delay dispatcher;
        // The main dispatcher is used only when the property parses as true, ignoring case. A
        // missing, unreadable or other value selects DefaultExecutor.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            dispatcher = DefaultExecutor.INSTANCE;
        } else {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher loaded = MainDispatcherLoader.dispatcher;
            dispatcher = loaded instanceof Delay ? (Delay) loaded : null;
            MainCoroutineDispatcher immediate = loaded.getImmediate();
            // If no main dispatcher was loaded, or it cannot delay, the fallback is used as well.
            if (dispatcher == null) {
                dispatcher = DefaultExecutor.INSTANCE;
            }
        }
        mainDispatcher = dispatcher;
    }
}
