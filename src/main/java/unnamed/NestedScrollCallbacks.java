/*
 * Parent-side nested-scroll callbacks, each carrying an extra type argument.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallbacks {


  void onNestedScrollAccepted(View child, View target, int axes, int type);

  void onStopNestedScroll(View target, int type);

  /**
   * By the standard nested-scroll contract, the parent records in consumed how much of dx and dy
   * it used.
   */
  void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

  void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

  boolean onStartNestedScroll(View child, View target, int nestedScrollAxes, int type);

}
