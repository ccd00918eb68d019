/*
 * View binding for a photo screen. It holds the header, title text, image, zoomable photo view and
 * the layouts around them, and getRoot returns the root RelativeLayout. The constructor only
 * stores the views it receives; it does no inflation or view lookup.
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

public final class PhotoScreenBinding implements ViewBinding {
    public final ImageView imageView;
    public final InsetAwareLinearLayout insetLayout;
    public final LinearLayout contentLayout;
    public final HeaderView header;
    public final TextView titleText;
    public final PhotoView photoView;
    public final RelativeLayout rootLayout;

    /**
     * Parameters come in a different order from the field declarations, so callers must follow
     * this parameter order.
     */
    public PhotoScreenBinding(RelativeLayout rootLayout, HeaderView header, ImageView imageView, InsetAwareLinearLayout insetLayout, LinearLayout contentLayout, PhotoView photoView, TextView titleText) {
        this.rootLayout = rootLayout;
        this.header = header;
        this.imageView = imageView;
        this.insetLayout = insetLayout;
        this.contentLayout = contentLayout;
        this.photoView = photoView;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
