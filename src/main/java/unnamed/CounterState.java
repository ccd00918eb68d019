/*
 * Mutable counter record: an item list, a limit starting at 5, and first and last times starting
 * at 0.
 */
package unnamed;

import java.util.ArrayList;

public final class CounterState {
  public final ArrayList items;
  public int limit;
  public long firstTime;
  public long lastTime;

  public CounterState() {
    this.items = new ArrayList();
    this.limit = 5;
    this.firstTime = 0L;
    this.lastTime = 0L;
  }
}
