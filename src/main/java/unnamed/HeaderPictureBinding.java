/*
 * Holds the special-offer header's picture layout: the RelativeLayout root, which getRoot returns,
 * the picture and two mask images. HeaderBinding's six-view constructor reads picture from here as
 * the header's image.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/** Picture of the special-offer header with its two mask layers. */
public final class HeaderPictureBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView picture;
    public final ImageView pictureMask1;
    public final ImageView pictureMask2;

    public HeaderPictureBinding(RelativeLayout root, ImageView picture, ImageView pictureMask1, ImageView pictureMask2) {
        this.root = root;
        this.picture = picture;
        this.pictureMask1 = pictureMask1;
        this.pictureMask2 = pictureMask2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
