package unnamed;

import androidx.lifecycle.LifecycleObserver;

import java.util.List;

public class EventListenerWrapper implements CallbackOwner {
    public final ProductDetailsRepository presenter;
    public final List items;

    public EventListenerWrapper(ProductDetailsRepository presenter, List items) {
        super();
        this.presenter = presenter;
        this.items = items;
    }

    /**
     * ResultListener3 is looked up from Modules on every call, not cached.
     */
    // Called by addObserver below (no interface declares it).
    public final void onResult(ResultCallback callback) {
        ((ResultListener3) Modules.getInstance(ResultListener3.class)).onSuccess(new ProductQueryListener(this, callback));
    }

    /**
     * The registry calls this once, for the first caller waiting on a request: the query starts,
     * and its outcome goes to everyone waiting on the request's key.
     */
    @Override
    public final void addObserver(LifecycleObserver observer) {
        RegistryObserver registration = (RegistryObserver) observer;
        onResult(new KeyedResultCallback(registration.registry, registration.key));
    }
}
