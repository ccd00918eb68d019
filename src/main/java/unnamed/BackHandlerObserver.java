package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Follows the host's lifecycle for one back callback: enabled while the host is started, removed
 * when it is destroyed.
 */
public final class BackHandlerObserver implements StateObserver {
    public final TaskCallback callback;
    public final OnBackPressedHelper dispatcher;
    public final LifecycleTracker lifecycle;

    public BackHandlerObserver(TaskCallback callback, OnBackPressedHelper dispatcher, LifecycleTracker lifecycle) {
        this.callback = callback;
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(StateOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.callback.cancel();
            this.lifecycle.removeObserver(this);
        } else {
            this.callback.setActive(this.lifecycle.state.isAtLeast(Lifecycle.State.STARTED));
        }
    }
}
