/*
 * Looks up the gradient, the two marker views and the two overlay views of a weight plan graphic
 * by id and keeps them, with each overlay wrapped in its own OverlayBinding. bind does the lookup
 * and builds the object, and getRoot returns the FrameLayout root.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.bradevan.R;

/** Binding of layout_weight_plan_graphic: the gradient, the two markers and the two overlays. */
public final class GraphicBinding implements ViewBinding {
    public final FrameLayout root;
    public final View gradientView;
    public final View leftMarker;
    public final View rightMarker;
    public final OverlayBinding firstOverlay;
    public final OverlayBinding secondOverlay;

    public GraphicBinding(FrameLayout root, View gradientView, View leftMarker, View rightMarker,
            OverlayBinding firstOverlay, OverlayBinding secondOverlay) {
        this.root = root;
        this.gradientView = gradientView;
        this.leftMarker = leftMarker;
        this.rightMarker = rightMarker;
        this.firstOverlay = firstOverlay;
        this.secondOverlay = secondOverlay;
    }

    public static GraphicBinding bind(View rootView) {
        final int[] ids = {R.id.gradient_view, R.id.left_marker, R.id.right_marker, R.id.first_overlay, R.id.second_overlay};
        final View[] views = new View[ids.length];
        // The ids are looked up in order, so views[i] belongs to ids[i]. The first missing id
        // stops the loop and names that id's resource in the error, and no binding is built.
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                MultiRoleSingleton.throwNullPointer("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
                return null;
            }
        }
        // The root is cast to FrameLayout, so a root of any other view class fails here.
        return new GraphicBinding((FrameLayout) rootView, views[0], views[1], views[2],
                OverlayBinding.bind(views[3]), OverlayBinding.bind(views[4]));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
