/*
 * Screen lifecycle callbacks that bind a ScreenState to its holder and clear it again.
 */
package unnamed;

public interface ScreenCallbacks extends ViewLifecycle {

    /**
     * Привязывает состояние к держателю
     */
    void bindState(DotIndicator saveableStateHolder, ScreenState state);

    void clearState();

}
