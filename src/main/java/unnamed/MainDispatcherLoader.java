/*
 * Builds the coroutine Main dispatcher once, during class initialisation. It takes the first
 * dispatcher factory in a fixed list and wraps a handler created on the Android main looper in a
 * ModelEvent. If no factory is found or there is no main looper, the static initializer throws, so
 * mainDispatcher is never observed unset.
 */
package unnamed;

import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.SystemPropsKt;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final ModelEvent mainDispatcher;

    static {
        int i = SystemPropsKt.getAVAILABLE_PROCESSORS();
        AndroidDispatcherFactory factory = null;
        String str = null;
        try {
            // Reading a system property can throw SecurityException under a security manager. That
            // exception is swallowed, so the property just counts as unset.
            str = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
        }
        if (str != null) {
            Boolean.parseBoolean(str);
        }
        Iterator it;
        try {
            // The factory list is a fixed single AndroidDispatcherFactory, not discovered. Any failure
            // while building it surfaces as ServiceConfigurationError.
            it = Arrays.asList(new AndroidDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        Iterator it2 = SequencesKt.toList(SequencesKt.asSequence(it)).iterator();
        if (it2.hasNext()) {
            // The first factory found is used; the rest are only walked through.
            factory = (AndroidDispatcherFactory) it2.next();
            while (it2.hasNext()) {
                it2.next();
            }
        }
        if (factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                mainDispatcher = new ModelEvent(MainHandlers.createHandler(mainLooper));
            } else {
                ModeSwitcher.failIllegalState("The main looper is not available");
                // throw null is reached only if failIllegalState returns. A final static field
                // must be assigned on every path that completes normally, so this branch has to
                // end abruptly.
                throw null;
            }
        } else {
            ModeSwitcher.failIllegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            throw null;
        }
    }
}
