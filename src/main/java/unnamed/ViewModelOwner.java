/*
 * Gives a scope owned by a HostFragment its own ModelStore, lifecycle tracker and saved-state
 * holder, while taking the model factory, arguments and application from that fragment.
 * ensureInitialized creates the tracker and holder lazily on the first call to getViewModelStore,
 * getLifecycle or getConfig, and runs the supplied initializer once at that point. getPrimary
 * chooses or caches a factory, and getSecondary builds a fresh extras map on every call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.util.Map;

public final class ViewModelOwner implements ResourceProvider, ConfigProvider, ModelStoreOwner {
    public final ModelStore viewModelStore;
    public final InitRunnable initializer;
    public final HostFragment owner;
    public ModelFactory defaultFactory;
    public LifecycleTracker lifecycleRegistry = null;
    public SavedStateHolder savedStateController = null;

    public ViewModelOwner(HostFragment owner, ModelStore viewModelStore, InitRunnable initializer) {
        this.owner = owner;
        this.viewModelStore = viewModelStore;
        this.initializer = initializer;
    }

    @Override
    public final ModelFactory getPrimary() {
        HostFragment owner = this.owner;
        ModelFactory provider = owner.getPrimary();

        // A factory different from the fragment's default counts as custom; it is cached and
        // returned, replacing any earlier cached value.
        if (provider != owner.defaultFactory) {
            defaultFactory = provider;
            return provider;
        }

        // Otherwise a StateModelFactory is built on the first call and reused on later ones.
        if (defaultFactory == null) {
            Context appContext = owner.requireContext().getApplicationContext();
            Application application;
            // Unwrap the context until the Application is found
            while (true) {
                // The walk follows getBaseContext until it reaches an Application; a context that
                // is not a ContextWrapper ends it with application null, which is passed on as is.
                if (!(appContext instanceof ContextWrapper)) {
                    application = null;
                    break;
                }
                if (appContext instanceof Application) {
                    application = (Application) appContext;
                    break;
                }
                appContext = ((ContextWrapper) appContext).getBaseContext();
            }
            return defaultFactory = new StateModelFactory(application, owner, owner.arguments);
        }

        return defaultFactory;
    }

    @Override
    public final ModelExtras getSecondary() {
        HostFragment owner = this.owner;
        Context appContext = owner.requireContext().getApplicationContext();
        Application application;
        // Unwrap the context until the Application is found
        while (true) {
            if (!(appContext instanceof ContextWrapper)) {
                application = null;
                break;
            }
            if (appContext instanceof Application) {
                application = (Application) appContext;
                break;
            }
            appContext = ((ContextWrapper) appContext).getBaseContext();
        }
        // Example: an Application context and null arguments give three entries, namely the
        // application and the two owner keys.
        ModelExtras extras = new ModelExtras(0);
        Map values = extras.values;
        if (application != null) {
            values.put(ModelKeys.APPLICATION_KEY, application);
        }

        // The fragment is registered as the saved-state owner, while this object is registered as
        // the store owner.
        values.put(StateHandleKeys.STATE_OWNER_KEY, owner);
        values.put(StateHandleKeys.STORE_OWNER_KEY, this);

        Bundle args = owner.arguments;
        if (args != null) {
            values.put(StateHandleKeys.DEFAULT_ARGS_KEY, args);
        }

        return extras;
    }

    @Override
    public final ModelStore getViewModelStore() {
        this.ensureInitialized();
        return this.viewModelStore;
    }

    /**
     * This does not call ensureInitialized, so lifecycleRegistry must already have been created
     * through getLifecycle, getViewModelStore or getConfig; otherwise it throws
     * NullPointerException.
     */
    public final void addObserver(StateObserver observer) {
        this.lifecycleRegistry.addObserver(observer);
    }

    @Override
    public final LifecycleTracker getLifecycle() {
        this.ensureInitialized();
        return this.lifecycleRegistry;
    }

    public final void ensureInitialized() {
        // The null check makes this block run only once. attach is called before initializer.run,
        // so the initializer sees the controller already attached.
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new LifecycleTracker(this, true);
            StateController owner = new StateController(this, new SwitchCallable(21, this));
            this.savedStateController = new SavedStateHolder(owner, 3);
            owner.attach();

            this.initializer.run();
        }
    }

    @Override
    public final SavedStateHolder getConfig() {
        this.ensureInitialized();
        SavedStateHolder temp = this.savedStateController;
        // Returns the holder's value field cast to SavedStateHolder, not the stored holder itself.
        return (SavedStateHolder) temp.value;
    }
}
