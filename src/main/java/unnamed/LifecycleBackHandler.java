package unnamed;

import androidx.lifecycle.LifecycleObserver;

/** The owner side of a back callback registered for a host's lifecycle. */
public final class LifecycleBackHandler implements CallbackOwner {
    public final BackPressCallback callback;
    public final LifecycleHost host;

    public LifecycleBackHandler(BackPressCallback callback, LifecycleHost host) {
        this.callback = callback;
        this.host = host;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        this.host.getLifecycle().addObserver(observer);
    }
}
