/*
 * Android Property whose kind picks what it reads and writes: kinds 0 and 1 set one corner of a
 * ViewBounds helper, 2 and 3 set a view's bottom-right or top-left corner, 4 moves the whole view
 * and keeps its size, 6 is transition alpha, and every other kind is the clip bounds. Kinds 0 and
 * 1 work as a pair. Each call records its corner and bumps its own counter, and the bounds reach
 * the view only when both counters match, after which both reset.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The kind selects which view property this animates. Kinds 0 to 4 only support set. (Kind 5, SwitchCompat's thumb, is in src/main/aside.)
 */
public final class ViewPropertyAccessor extends Property {
    public final int kind;

    public ViewPropertyAccessor(final int kind, final Class clazz, final String s) {
        super(clazz, s);
        this.kind = kind;
    }

    // Bounds and position properties are write-only for animations
    @Override
    public final Object get(final Object o) {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 6:
                return ViewUtils2.IMPL.getTransitionAlpha((View) o);
            // Any kind not listed, 5 included, reads the clip bounds, matching the default branch
            // of set.
            default:
                return ((View) o).getClipBounds();
        }
    }

    @Override
    public final void set(final Object o, final Object o2) {
        switch (this.kind) {
            default:
                ((View) o).setClipBounds((Rect) o2);
                break;
            case 6:
                ViewUtils2.IMPL.setTransitionAlpha((View)o, (float)o2);
                break;
            case 4:
                final View view = (View) o;
                final PointF pointF = (PointF) o2;
                final int round = Math.round(pointF.x);
                final int round2 = Math.round(pointF.y);
                // Adds the current size, so the view moves without resizing: point (10.4, 20.6) on
                // a 100x50 view gives bounds 10, 21, 110, 71.
                ViewUtils2.setLeftTopRightBottom(view, round, round2, view.getWidth() + round, view.getHeight() + round2);
                break;
            case 3:
                final View view2 = (View) o;
                final PointF pointF2 = (PointF) o2;
                // Only left and top change while right and bottom stay, so the view is resized
                // from its top-left corner.
                ViewUtils2.setLeftTopRightBottom(view2, Math.round(pointF2.x), Math.round(pointF2.y), view2.getRight(), view2.getBottom());
                break;
            case 2:
                final View view3 = (View) o;
                final PointF pointF3 = (PointF) o2;
                ViewUtils2.setLeftTopRightBottom(view3, view3.getLeft(), view3.getTop(), Math.round(pointF3.x), Math.round(pointF3.y));
                break;
            case 1:
                final ViewBounds bounds = (ViewBounds) o;
                final PointF pointF4 = (PointF) o2;
                bounds.right = Math.round(pointF4.x);
                bounds.bottom = Math.round(pointF4.y);
                // Apply once both corners have been updated
                if (++bounds.bottomRightCalls == bounds.topLeftCalls) {
                    ViewUtils2.setLeftTopRightBottom(bounds.view, bounds.left, bounds.top, bounds.right, bounds.bottom);
                    bounds.bottomRightCalls = 0;
                    bounds.topLeftCalls = 0;
                    break;
                }
                break;
            case 0:
                final ViewBounds bounds2 = (ViewBounds) o;
                final PointF pointF5 = (PointF) o2;
                bounds2.left = Math.round(pointF5.x);
                bounds2.top = Math.round(pointF5.y);
                // Top-left then bottom-right moves the counts to 1,0 and then 1,1, which applies
                // and resets them to 0; the opposite order meets at 1,1 the same way.
                final int f = bounds2.topLeftCalls;
                final int g = bounds2.bottomRightCalls;
                bounds2.topLeftCalls = f + 1;
                if (f + 1 == g) {
                    ViewUtils2.setLeftTopRightBottom(bounds2.view, bounds2.left, bounds2.top, bounds2.right, bounds2.bottom);
                    bounds2.bottomRightCalls = 0;
                    bounds2.topLeftCalls = 0;
                    break;
                }
                break;
        }

    }
}
