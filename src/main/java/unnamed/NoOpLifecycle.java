/*
 * Lifecycle base class whose start and stop callbacks do nothing.
 */
package unnamed;

public abstract class NoOpLifecycle implements LifecycleCallbacks {
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
