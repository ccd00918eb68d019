/*
 * Binds the views of a colour circle item. bind looks up the circle, click target, check icon and
 * selection ring under the root in that order, and builds the binding only when all four are
 * found. Otherwise it throws a NullPointerException naming the resource of the first id it could
 * not find. The root is cast to FrameLayout, so a root of any other type fails with
 * ClassCastException instead.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bradevan.R;

/** Binding of item_color_circle: a colour circle with its selection ring and check mark. */
public final class ColorCircleBinding implements ViewBinding {
    public final FrameLayout root;
    public final View circleView;
    public final View clickTarget;
    public final ImageView checkIcon;
    public final View selectionRing;

    public ColorCircleBinding(FrameLayout root, View circleView, View clickTarget, ImageView checkIcon, View selectionRing) {
        this.root = root;
        this.circleView = circleView;
        this.clickTarget = clickTarget;
        this.checkIcon = checkIcon;
        this.selectionRing = selectionRing;
    }

    public static ColorCircleBinding bind(View root) {
        // id is reassigned just before each lookup, so when a lookup fails it still holds that
        // view's id for the message at the end.
        int id = R.id.circle;
        final View circle = ViewFinder.findChildViewById(root, id);
        if (circle != null) {
            id = R.id.click_target;
            final View clickTarget = ViewFinder.findChildViewById(root, id);
            if (clickTarget != null) {
                id = R.id.icon_check;
                final ImageView check = ViewFinder.findChildViewById(root, id);
                if (check != null) {
                    id = R.id.selection_ring;
                    final View ring = ViewFinder.findChildViewById(root, id);
                    if (ring != null) {
                        return new ColorCircleBinding((FrameLayout) root, circle, clickTarget, check, ring);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
