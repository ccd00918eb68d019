/*
 * Two-method callback contract for start and stop events.
 */
package unnamed;

public interface LifecycleCallbacks {
  public abstract void onStart();
  public abstract void onStop();
}
