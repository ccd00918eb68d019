/*
 * Holds the views of a crop screen layout and returns the root RelativeLayout as the binding's
 * view. The views are a crop button, a crop image view and a header.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.RectangleButton;
import com.canhub.cropper.CropImageView;

public final class CropLayoutBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RectangleButton cropButton;
    public final CropImageView cropImageView;
    /** The crop view again, under the name the crop button's handler uses. */
    public final CropImageView cropView;
    public final HeaderView header;

    public CropLayoutBinding(RelativeLayout rootView, RectangleButton cropButton, CropImageView cropImageView, HeaderView headerView) {
        this.rootView = rootView;
        this.cropButton = cropButton;
        this.cropImageView = cropImageView;
        // Both crop fields get the same instance, so a change made through either one affects the
        // one crop view.
        this.cropView = cropImageView;
        this.header = headerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
