/*
 * An immutable value of four inset sizes (left, top, right, bottom). It converts to and from
 * android.graphics.Insets and combines two values side by side with max or min. of() returns the
 * shared NONE whenever all four sides are zero, but equals compares by value, so code does not
 * need to rely on that shared instance.
 */
package unnamed;

import android.graphics.Insets;

public final class ScreenInsets {
  public static final ScreenInsets NONE;
  public final int bottom;
  public final int left;
  public final int right;
  public final int top;

  static {
    final ScreenInsets screenInsets = new ScreenInsets(0, 0, 0, 0);
    NONE = screenInsets;
  }

  /**
   * Arguments are in the order left, top, right, bottom, the same as Insets.of.
   */
  public ScreenInsets(int i, int i2, int i3, int i4) {
    this.left = i;
    this.top = i2;
    this.right = i3;
    this.bottom = i4;
  }

  /**
   * Takes the larger value on each side; for example (10,0,0,5) and (0,20,0,3) give (10,20,0,5).
   */
  public static ScreenInsets max(ScreenInsets screenInsets, ScreenInsets screenInsets2) {
    return of(
        Math.max(screenInsets.left, screenInsets2.left),
        Math.max(screenInsets.top, screenInsets2.top),
        Math.max(screenInsets.right, screenInsets2.right),
        Math.max(screenInsets.bottom, screenInsets2.bottom));
  }

  /**
   * Takes the smaller value on each side; for example (10,0,0,0) and (0,20,0,0) give all zeros, so
   * the shared NONE is returned.
   */
  public static ScreenInsets min(ScreenInsets screenInsets, ScreenInsets screenInsets2) {
    return of(
        Math.min(screenInsets.left, screenInsets2.left),
        Math.min(screenInsets.top, screenInsets2.top),
        Math.min(screenInsets.right, screenInsets2.right),
        Math.min(screenInsets.bottom, screenInsets2.bottom));
  }

  public static ScreenInsets of(int i, int i2, int i3, int i4) {
    return (i == 0 && i2 == 0 && i3 == 0 && i4 == 0)
        ? NONE
        : new ScreenInsets(i, i2, i3, i4);
  }

  public static ScreenInsets fromInsets(Insets insets) {
    return of(insets.left, insets.top, insets.right, insets.bottom);
  }

  public final Insets toInsets() {
    return Insets.of(this.left, this.top, this.right, this.bottom);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    final ScreenInsets screenInsets = (ScreenInsets) object;
    return this.bottom == screenInsets.bottom
        && this.left == screenInsets.left
        && this.right == screenInsets.right
        && this.top == screenInsets.top;
  }

  @Override
  public final int hashCode() {
    // Combines the sides in the order left, top, right, bottom with a multiplier of 31; (1,2,3,4)
    // hashes to 31810.
    return ((((this.left * 31) + this.top) * 31) + this.right) * 31 + this.bottom;
  }

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder("Insets{left=");
    sb.append(this.left);
    sb.append(", top=");
    sb.append(this.top);
    sb.append(", right=");
    sb.append(this.right);
    sb.append(", bottom=");
    return Logger3.buildString(sb, this.bottom, '}');
  }
}
