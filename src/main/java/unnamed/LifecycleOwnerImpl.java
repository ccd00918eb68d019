package unnamed;

public final class LifecycleOwnerImpl implements LifecycleProvider {
    public LifecycleState currentState;
    /**
     * Both states start at INITIALIZED.
     */
    public LifecycleState maxState = currentState = LifecycleState.INITIALIZED;
    public final LifecycleStateRegistry registry = new LifecycleStateRegistry(this, true);

    // Moves the registry to the lower of the current and the maximum state.
    public final void updateState() {
        LifecycleState temp;
        // For example, current RESUMED with max STARTED yields STARTED.
        if (this.currentState.compareTo(this.maxState) < 0) {
            temp = this.currentState;
        } else {
            temp = this.maxState;
        }
        LifecycleStateRegistry regState = this.registry;
        // A registry still at INITIALIZED is left there rather than moved straight to DESTROYED.
        if (regState.state != LifecycleState.INITIALIZED || temp != LifecycleState.DESTROYED) {
            regState.moveToState(temp);
        }
    }

    @Override
    public final LifecycleStateRegistry getLifecycleRegistry() {
        return this.registry;
    }
}
