package unnamed;

/**
 * A view model factory whose models keep saved state: the registry that state is saved into
 * and the lifecycle it follows (DependencyHolder attaches both again to a reused model).
 */
public abstract class SavedStateModelFactory implements ModelFactory {
    public final StateRegistry savedState;
    public final LifecycleHolder lifecycle;

    protected SavedStateModelFactory(StateRegistry savedState, LifecycleHolder lifecycle) {
        this.savedState = savedState;
        this.lifecycle = lifecycle;
    }

    /** Connects a reused model's saved state again to the registry, for the lifecycle. */
    public abstract void attach(BaseViewModel model, LifecycleHolder lifecycle, StateRegistry savedState);
}
