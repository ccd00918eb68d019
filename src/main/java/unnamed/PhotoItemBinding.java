/*
 * Holds a photo item's views: the root LinearLayout returned by getRoot, an add RectangleButton
 * and a PhotoView, all fixed at construction.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.photos.PhotoView;

public final class PhotoItemBinding implements ViewRootProvider {

    public final LinearLayout rootLayout;

    public final RectangleButton addButton;

    public final PhotoView photoView;

    public PhotoItemBinding(LinearLayout rootLayout, RectangleButton addButton,
                            PhotoView photoView) {
        this.rootLayout = rootLayout;
        this.addButton = addButton;
        this.photoView = photoView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
