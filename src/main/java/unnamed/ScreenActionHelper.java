package unnamed;

/**
 * A screen action deferred until the fragment's view is bound (BaseBindingFragment.runWhenBound).
 * Kind 16: the weight screen's loaded state (a ScreenState) arrived through the QueueCallback
 * owner; a finished load without error refreshes the screen's data, a failed one is reported.
 */
public final class ScreenActionHelper implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final boolean flag;

    public ScreenActionHelper(int kind, Object owner, Object payload, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public void run() {
        WeightFragment fragment = (WeightFragment) ((QueueCallback) owner).target;
        ScreenState state = (ScreenState) payload;
        if (state.hasError) {
            Logger3.reportUnexpected("Weight screen state failed to load.");
        } else if (!state.isLoading) {
            fragment.refreshData();
        }
    }
}
