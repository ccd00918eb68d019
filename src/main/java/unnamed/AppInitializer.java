/*
 * Finishes app startup wiring when constructed. The constructor rejects null arguments and readies
 * the collection context. If the application context is an Application, it registers the given
 * callbacks for activity lifecycle events and launches an InitTask in a scope built from the
 * coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.app.Application;
import android.content.Context;

public final class AppInitializer {
    public final CollectionContext collection;
    public final ConfigHolder config;

    public AppInitializer(CollectionContext collectionContext, ConfigHolder configHolder, CoroutineContext coroutineContext, LifecycleCallbacks callbacks) {
        // getClass() on each argument throws NullPointerException for null, before any field is
        // set.
        collectionContext.getClass();
        configHolder.getClass();
        coroutineContext.getClass();
        callbacks.getClass();
        this.collection = collectionContext;
        this.config = configHolder;
        collectionContext.ensureReady();
        Context applicationContext = collectionContext.context.getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) callbacks);
            TransactionUtils.launch(TransactionUtils.scopeOf(coroutineContext), null, null, new InitTask(this, callbacks, null, 19), 3);
            return;
        }
        // Reached only when the application context is not an Application; the string is dropped,
        // so nothing is registered or launched.
        applicationContext.getClass().toString();
    }
}
