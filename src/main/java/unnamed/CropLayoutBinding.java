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
    public final HeaderView headerView;

    public CropLayoutBinding(RelativeLayout rootView, RectangleButton cropButton, CropImageView cropImageView, HeaderView headerView) {
        this.rootView = rootView;
        this.cropButton = cropButton;
        this.cropImageView = cropImageView;
        this.headerView = headerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
