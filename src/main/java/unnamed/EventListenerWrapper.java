package unnamed;

import java.util.List;

public class EventListenerWrapper implements ValueListener {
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
    @Override
    public final void onResult(ResultCallback callback) {
        ((ResultListener3) Modules.getInstance(ResultListener3.class)).onSuccess(new ProductQueryListener(this, callback));
    }
}
