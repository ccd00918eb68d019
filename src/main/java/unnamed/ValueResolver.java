/*
 * Task handle that exposes a value and resolves one through a WbviewClient callback.
 */
package unnamed;

public interface ValueResolver extends TaskHandle {
    Object getValue();

    Object resolve(WbviewClient callback);
}
