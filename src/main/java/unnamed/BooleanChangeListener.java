/*
 * Callback that receives a single boolean enabled state when notified.
 */
package unnamed;

public interface BooleanChangeListener {
    void onEnabledChanged(boolean enabled);
}
