/*
 * Single-method callback that receives each EventData through onEvent.
 */
package unnamed;

public interface EventListener2 {
    void onEvent(EventData event);
}
