package unnamed;

import androidx.lifecycle.LifecycleObserver;

/** Something with a lifecycle that observers can follow (e.g. to drop callbacks on destroy). */
public interface CallbackOwner {
    void addObserver(LifecycleObserver observer);
}
