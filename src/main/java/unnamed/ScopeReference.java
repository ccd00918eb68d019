package unnamed;

import java.lang.ref.WeakReference;

/** A weak reference to a state scope. */
public final class ScopeReference extends WeakReference<StateScope> {
    public ScopeReference(StateScope scope) {
        super(scope);
    }
}
