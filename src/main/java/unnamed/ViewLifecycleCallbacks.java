/*
 * Declares paired hooks that receive a ValueConsumer on attach and on detach.
 */
package unnamed;

public interface ViewLifecycleCallbacks {
  void onAttached(ValueConsumer attachment);

  void onDetached(ValueConsumer attachment);
}
