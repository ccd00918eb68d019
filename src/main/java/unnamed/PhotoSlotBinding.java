/*
 * View binding for a photo slot layout. bind looks up the required child views of a root
 * LinearLayout and wraps the nested photo item and tap-to-add layouts in their own holders. It
 * then returns the binding, or reports the first missing view id and returns null. getRoot returns
 * the root layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.photos.PhotoView;

public final class PhotoSlotBinding implements BindingRoot {
    public final LinearLayout rootView;
    public final LinearLayout photoContainer;
    public final PhotoItemBinding photoLayout;
    public final LinearLayoutHolder2 tapToAddBinding;
    public final TextView pickPhotoText;

    public PhotoSlotBinding(LinearLayout linearLayout, LinearLayout photoContainer, PhotoItemBinding photoItemBinding, LinearLayoutHolder2 linearLayoutHolder2, TextView textView) {
        this.rootView = linearLayout;
        this.photoContainer = photoContainer;
        this.photoLayout = photoItemBinding;
        this.tapToAddBinding = linearLayoutHolder2;
        this.pickPhotoText = textView;
    }

    public static PhotoSlotBinding bind(View view) {
        // i tracks the id currently being looked up, so the shared error report at the end names
        // the view that was missing.
        int i = R.id.container_photos;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(view, R.id.container_photos);
        if (linearLayout != null) {
            i = R.id.layout_photo;
            View photoItemView = ViewFinder.findChildView(view, R.id.layout_photo);
            if (photoItemView != null) {
                int childId = R.id.button_delete;
                // The delete button and photo are searched inside the photo item rather than the
                // root, and a miss is reported against that item's resources.
                RectangleButton rectangleButton = (RectangleButton) ViewFinder.findChildView(photoItemView, R.id.button_delete);
                if (rectangleButton == null) {
                    BindingErrors.report("Missing required view with ID: ".concat(photoItemView.getResources().getResourceName(childId)));
                    return null;
                }
                // childId is reassigned before each nested lookup so that the report names the
                // right view.
                childId = R.id.photo;
                PhotoView photoView = (PhotoView) ViewFinder.findChildView(photoItemView, R.id.photo);
                if (photoView == null) {
                    BindingErrors.report("Missing required view with ID: ".concat(photoItemView.getResources().getResourceName(childId)));
                    return null;
                }
                PhotoItemBinding photoItemBinding = new PhotoItemBinding((LinearLayout) photoItemView, rectangleButton, photoView);
                i = R.id.layout_tap_to_add;
                View tapToAddView = ViewFinder.findChildView(view, R.id.layout_tap_to_add);
                if (tapToAddView != null) {
                    // Wraps the tap-to-add layout with holder kind 2.
                    LinearLayoutHolder2 linearLayoutHolder2 = new LinearLayoutHolder2((LinearLayout) tapToAddView, 2);
                    i = R.id.text_pick_photo;
                    TextView textView = (TextView) ViewFinder.findChildView(view, R.id.text_pick_photo);
                    if (textView != null) {
                        // Casts the root view itself to LinearLayout, so bind requires a
                        // LinearLayout root.
                        return new PhotoSlotBinding((LinearLayout) view, linearLayout, photoItemBinding, linearLayoutHolder2, textView);
                    }
                }
            }
        }
        // Reached on any root-level miss; for example, a missing text_pick_photo leaves i at that
        // id, and the report names it.
        BindingErrors.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
