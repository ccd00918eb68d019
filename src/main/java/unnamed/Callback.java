/*
 * Declares a no-argument, no-result callback, onEvent, for signalling an event.
 */
package unnamed;

public interface Callback {
    void onEvent();
}
