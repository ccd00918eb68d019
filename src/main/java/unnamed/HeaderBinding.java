/*
 * Holds the views of a purchase-screen header in one of two shapes. The four-view constructor,
 * which bind uses, leaves the special-offer fields null. The six-view constructor fills them and
 * takes picture from the picture layout, so callers reach the image through the same field in both
 * shapes.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;

/**
 * Header of a purchase screen: picture, title and description; the special-offer header also has
 * its picture layout, sale badge and countdown.
 */
public final class HeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView picture;
    public final TextView textDescription;
    public final TextView textTitle;
    /**
     * These three fields are null in a header built by bind or by the four-view constructor, so
     * code that uses them must check first.
     */
    public final HeaderPictureBinding layoutPicture;
    public final HeaderSaleBinding layoutSale;
    public final TextView textCountdown;

    public HeaderBinding(LinearLayout root, ImageView picture, TextView textDescription, TextView textTitle) {
        this.root = root;
        this.picture = picture;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.layoutPicture = null;
        this.layoutSale = null;
        this.textCountdown = null;
    }

    public HeaderBinding(LinearLayout root, HeaderPictureBinding layoutPicture, HeaderSaleBinding layoutSale,
            TextView textCountdown, TextView textDescription, TextView textTitle) {
        this.root = root;
        // Reads the image out of layoutPicture, so a null layoutPicture throws
        // NullPointerException here.
        this.picture = layoutPicture.picture;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.layoutPicture = layoutPicture;
        this.layoutSale = layoutSale;
        this.textCountdown = textCountdown;
    }

    public static HeaderBinding bind(View view) {
        // requireViewById throws if any of the three ids is missing, and the cast fails unless the
        // view is a LinearLayout.
        return new HeaderBinding((LinearLayout) view, view.requireViewById(R.id.picture),
                view.requireViewById(R.id.text_description), view.requireViewById(R.id.text_title));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
