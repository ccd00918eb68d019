/*
 * Callback with a single method that receives an event as a ValueSupplier.
 */
package unnamed;

public interface EventListener3 {
    void onEvent(ValueSupplier event);
}
