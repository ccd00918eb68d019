/*
 * ViewLifecycle listener that must implement onEvent; onReady does nothing by default.
 */
package unnamed;

public interface EventListener extends ViewLifecycle {

    default void onReady() {
    }

    void onEvent(EventData data);
}
