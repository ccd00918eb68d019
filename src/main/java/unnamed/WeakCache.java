/*
 * Singleton exposing one shared WeakHashMap whose entries vanish once their keys are unreachable.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakCache
{ public static final WeakCache INSTANCE;
  public static final WeakHashMap cache = new WeakHashMap();
  static
  { INSTANCE = new WeakCache(); }
}
