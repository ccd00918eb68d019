/*
 * Listener told of each new visible position and asked to refresh.
 */
package unnamed;

public interface ScrollListener {
  void onPositionChanged(int visiblePosition);

  void onRefresh();
}
