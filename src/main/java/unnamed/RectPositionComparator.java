/*
 * Orders accessibility nodes by their bounds in the parent: top edge first, then left, bottom and
 * right. When reverseHorizontal is set, the left and right comparisons are flipped. The two Rect
 * fields are reused on every compare, so one instance must not serve two sorts at once.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectPositionComparator implements Comparator {
    public final Rect firstRect;
    public final boolean reverseHorizontal;
    public final MultiModeHelper host;
    public final Rect secondRect;

    public RectPositionComparator(boolean z, MultiModeHelper multiModeHelper) {
        this.reverseHorizontal = z;
        this.host = multiModeHelper;
        this.firstRect = new Rect();
        this.secondRect = new Rect();
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        this.host.getClass();
        Rect rect = this.firstRect;
        ((AccessibilityNodeInfoCompat) obj).getBoundsInParent(rect);
        Rect rect2 = this.secondRect;
        ((AccessibilityNodeInfoCompat) obj2).getBoundsInParent(rect2);
        // A smaller top always sorts first, whatever the direction; tops 10 and 20 give -1.
        int top = rect.top;
        int otherTop = rect2.top;
        if (top < otherTop) {
            return -1;
        }
        if (top > otherTop) {
            return 1;
        }
        // With equal tops, left decides: lefts 5 and 9 give -1 normally and 1 when
        // reverseHorizontal is true.
        int left = rect.left;
        int otherLeft = rect2.left;
        if (left < otherLeft) {
            return this.reverseHorizontal ? 1 : -1;
        }
        if (left > otherLeft) {
            return this.reverseHorizontal ? -1 : 1;
        }
        // Bottom is compared without reversal and right with reversal; bounds equal on all four
        // edges give 0.
        int bottom = rect.bottom;
        int otherBottom = rect2.bottom;
        if (bottom < otherBottom) {
            return -1;
        }
        if (bottom > otherBottom) {
            return 1;
        }
        int right = rect.right;
        int otherRight = rect2.right;
        if (right < otherRight) {
            return this.reverseHorizontal ? 1 : -1;
        }
        if (right <= otherRight) {
            return 0;
        }
        return this.reverseHorizontal ? -1 : 1;
    }
}
