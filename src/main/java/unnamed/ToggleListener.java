/*
 * Callback for changes to a component's enabled state and visibility.
 */
package unnamed;

public interface ToggleListener {
  void onEnabledChanged(boolean enabled);
  void onVisibilityChanged(boolean visible);
}
