package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The callbacks of a back dispatcher: those attached, those enabled and the one a back gesture is
 * running on. refresh() tells the dispatcher's inputs whether any callback is enabled.
 */
public final class StateGroup {
    public final GoalDao dispatcher;
    public final LinkedHashSet attachedCallbacks = new LinkedHashSet();
    public final LinkedHashSet enabledCallbacks = new LinkedHashSet();
    public BaseState activeCallback;
    public int activeMode;
    public BackEvent activeEvent;
    private boolean hasEnabled;

    public StateGroup(GoalDao dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void refresh() {
        this.enabledCallbacks.clear();
        for (Object callback : this.attachedCallbacks) {
            if (((BaseState) callback).enabled) {
                this.enabledCallbacks.add(callback);
            }
        }
        boolean enabled = !this.enabledCallbacks.isEmpty();
        if (enabled != this.hasEnabled) {
            this.hasEnabled = enabled;
            List inputs = new ArrayList(this.dispatcher.inputs);
            for (Object input : inputs) {
                ((BaseObserver) input).onStateChanged(enabled);
            }
        }
    }
}
