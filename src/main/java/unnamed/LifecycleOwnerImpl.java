/*
 * Exposes a LifecycleStateRegistry and drives it from two stored states that both start at
 * INITIALIZED; callers set currentState or maxState, then call updateState.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleOwnerImpl implements LifecycleProvider {
    public Lifecycle.State currentState;
    public Lifecycle.State maxState = currentState = Lifecycle.State.INITIALIZED;
    public final LifecycleStateRegistry registry = new LifecycleStateRegistry(this, true);

    // Moves the registry to the lower of the current and the maximum state.
    public final void updateState() {
        Lifecycle.State temp;
        // Lifecycle.State compares by declaration order, so current RESUMED with max STARTED moves
        // the registry to STARTED.
        if (this.currentState.compareTo(this.maxState) < 0) {
            temp = this.currentState;
        } else {
            temp = this.maxState;
        }
        LifecycleStateRegistry regState = this.registry;
        // A registry still at INITIALIZED is not moved straight to DESTROYED; every other pair is
        // applied.
        if (regState.state != Lifecycle.State.INITIALIZED || temp != Lifecycle.State.DESTROYED) {
            regState.moveToState(temp);
        }
    }

    @Override
    public final LifecycleStateRegistry getLifecycleRegistry() {
        return this.registry;
    }
}
