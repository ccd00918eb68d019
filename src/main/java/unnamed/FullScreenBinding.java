/*
 * Holds the views of the full-screen photo screen, each final and set once; getRoot returns the
 * outer RelativeLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.insets.InsetAwareLinearLayout;
import com.github.chrisbanes.photoview.PhotoView;

/** Views of the full-screen photo (layout activity_photo_fullscreen). */
public final class FullScreenBinding implements ViewBinding {
    public final RelativeLayout root;
    public final HeaderView header;
    public final ImageView iconSaveToPhone;
    /** The bar at the bottom holding the save action; it fades with the header on a tap. */
    public final InsetAwareLinearLayout layoutBottom;
    public final LinearLayout layoutSaveToPhone;
    /**
     * PhotoView is the PhotoView library's ImageView subclass that adds pinch and double-tap zoom,
     * so the photo can be zoomed in place.
     */
    public final PhotoView photo;
    public final TextView textSaveToPhone;

    /**
     * Stores each view unchanged; nothing is checked for null.
     */
    public FullScreenBinding(RelativeLayout root, HeaderView header, ImageView iconSaveToPhone, InsetAwareLinearLayout layoutBottom, LinearLayout layoutSaveToPhone, PhotoView photo, TextView textSaveToPhone) {
        this.root = root;
        this.header = header;
        this.iconSaveToPhone = iconSaveToPhone;
        this.layoutBottom = layoutBottom;
        this.layoutSaveToPhone = layoutSaveToPhone;
        this.photo = photo;
        this.textSaveToPhone = textSaveToPhone;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
