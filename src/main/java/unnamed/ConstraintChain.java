package unnamed;

import java.util.ArrayList;

/**
 * Fields other than owner, style and fixed start at defaults (null, 0, false, weight 0.0) and are
 * filled in after construction.
 */
public final class ConstraintChain {
  public final tz0 owner;

  public final boolean fixed;

  public final int style;

  public tz0 first;
  public tz0 last;
  public tz0 firstVisible;
  public tz0 lastVisible;
  public tz0 head;
  public tz0 tail;
  public float weight = 0.0F;

  public int firstMatch;

  public int lastMatch;

  public boolean wrapped;

  public ArrayList widgets;

  public boolean weighted;

  public boolean horizontal;

  public boolean vertical;

  public ConstraintChain(tz0 owner, int style, boolean fixed) {
    this.owner = owner;
    this.style = style;
    this.fixed = fixed;
  }
}
