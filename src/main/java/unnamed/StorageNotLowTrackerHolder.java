/*
 * Exposes a zero int constant and, when the class is first initialized, passes the name
 * StorageNotLowTracker to KeyHolder.tag.
 */
package unnamed;

public abstract class StorageNotLowTrackerHolder {
  public static final int storageNotLowKey;

  static {
    storageNotLowKey = 0;
    KeyHolder.tag("StorageNotLowTracker");
  }
}
