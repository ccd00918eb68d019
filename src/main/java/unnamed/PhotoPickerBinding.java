/*
 * Wraps a picker view with its image and label children; bind finds both by id, and getRoot
 * returns the wrapped view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradevan.R;

/** One date picker under a photo of the comparison card: the date label and its arrow. */
public final class PhotoPickerBinding implements ViewBinding {
    public final View rootView;
    public final ImageView image;
    public final TextView label;

    public PhotoPickerBinding(View rootView, ImageView image, TextView label) {
        this.rootView = rootView;
        this.image = image;
        this.label = label;
    }

    public static PhotoPickerBinding bind(View view) {
        // id always holds the id being looked up, so a failed lookup names that view in the
        // exception below: the image first, then text_label once the image is found.
        int id = R.id.image;
        final var image = (ImageView) BindingUtils.findChildView(view, id);
        if (image != null) {
            id = R.id.text_label;
            final var label = (TextView) BindingUtils.findChildView(view, id);
            if (label != null) {
                return new PhotoPickerBinding(view, image, label);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
