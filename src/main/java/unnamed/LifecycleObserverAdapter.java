/*
 * One callback serving two roles, chosen by kind. Kind 0 copies the event's target state into a
 * LifecycleOwnerImpl and calls updateState. Any other kind sets a ForegroundTracker's started flag
 * on ON_START, clears it on ON_STOP and ignores every other event.
 */
package unnamed;

public final class LifecycleObserverAdapter implements Callback2 {
    public final int kind;
    public final Object dispatcher;

    /**
     * dispatcher's type must match kind, or the first event causes a ClassCastException.
     */
    public LifecycleObserverAdapter(int kind, Object dispatcher) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onResult(SomethingProvider source, LifecycleEvent event) {
        int i = this.kind;
        Object obj = dispatcher;
        switch (i) {
            case 0 -> {
                LifecycleOwnerImpl lifecycleOwnerImpl = (LifecycleOwnerImpl) obj;
                // Fails with NullPointerException here if the dispatcher is null, before the state
                // is touched.
                lifecycleOwnerImpl.getClass();
                lifecycleOwnerImpl.currentState = event.getTargetState();
                lifecycleOwnerImpl.updateState();
            }
            default -> {
                ForegroundTracker tracker = (ForegroundTracker) obj;
                if (event == LifecycleEvent.ON_START) {
                    tracker.started = true;
                } else if (event == LifecycleEvent.ON_STOP) {
                    tracker.started = false;
                }
            }
        }
    }
}
