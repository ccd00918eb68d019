/*
 * Plain holder for a chain of constraint widgets. Owner, style and the fixed flag are set at
 * construction; the endpoint, visible-endpoint, list and weight fields are left for callers to
 * fill.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class ConstraintChain {
  public final ConstraintWidget owner;

  public final boolean fixed;

  public final int style;

  public ConstraintWidget first;
  public ConstraintWidget last;
  public ConstraintWidget firstVisible;
  public ConstraintWidget lastVisible;
  public ConstraintWidget head;
  public ConstraintWidget tail;
  /**
   * Weight starts at zero, while the widget references and the list start null.
   */
  public float weight = 0.0F;

  public int firstMatch;

  public int lastMatch;

  public boolean wrapped;

  public ArrayList widgets;

  public boolean weighted;

  public boolean horizontal;

  public boolean vertical;

  public ConstraintChain(ConstraintWidget owner, int style, boolean fixed) {
    this.owner = owner;
    this.style = style;
    this.fixed = fixed;
  }
}
