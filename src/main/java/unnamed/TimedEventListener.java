/*
 * Adds tick and event hooks to ViewLifecycle whose defaults do nothing.
 */
package unnamed;

public interface TimedEventListener extends ViewLifecycle {
  default void onTick(long frameNumber) {
  }

  default void onEvent(MeasureScope event) {
  }
}
