/*
 * Forwards start, stop, resume and pause to the inherited target, cast to ItemListMessage, calling
 * the inherited prepare() before each forward so every handler runs after it.
 */
package unnamed;

public final class LifecycleDelegate extends ViewModelBase {
    public LifecycleDelegate(MessageModel qp) {
        super(qp);
    }

    public final void onStart() {
        prepare();
        ((ItemListMessage) target).handleStart();
    }

    public final void onStop() {
        prepare();
        ((ItemListMessage) target).handleStop();
    }

    public final void onResume() {
        prepare();
        ((ItemListMessage) target).handleResume();
    }

    public final void onPause() {
        prepare();
        ((ItemListMessage) target).handlePause();
    }
}
