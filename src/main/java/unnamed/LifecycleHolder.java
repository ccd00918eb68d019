package unnamed;

import androidx.lifecycle.Lifecycle;

/** The lifecycle that saved state is attached to. */
public final class LifecycleHolder {
    public final Lifecycle lifecycle;

    public LifecycleHolder(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
