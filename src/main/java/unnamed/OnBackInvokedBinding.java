package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Connects a back dispatcher to the platform's OnBackInvokedDispatcher at a priority: while
 * enabled, a platform callback is registered that sends back presses to {@code target}.
 */
public final class OnBackInvokedBinding extends BaseObserver {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public Runnable target;
    private OnBackInvokedCallback registered;

    public OnBackInvokedBinding(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
    }

    @Override
    public void onStateChanged(boolean isEnabled) {
        if (Build.VERSION.SDK_INT < 33) {
            return;
        }
        if (isEnabled && this.registered == null) {
            this.registered = () -> {
                if (this.target != null) {
                    this.target.run();
                }
            };
            this.dispatcher.registerOnBackInvokedCallback(this.priority, this.registered);
        } else if (!isEnabled && this.registered != null) {
            this.dispatcher.unregisterOnBackInvokedCallback(this.registered);
            this.registered = null;
        }
    }
}
