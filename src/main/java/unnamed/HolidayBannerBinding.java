/*
 * Holds the five views of the holiday offer's home banner: the RelativeLayout container, which
 * getRoot returns, a separate clickable view, the picture, and the title and description texts.
 * Nothing is looked up here, because every view is passed in through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Binding of layout_holiday_special_offer_banner: the home banner of a holiday offer. */
public final class HolidayBannerBinding implements ViewBinding {
    public final RelativeLayout container;
    public final View clickable;
    public final ImageView picture;
    public final TextView description;
    public final TextView title;

    public HolidayBannerBinding(RelativeLayout container, View clickable, ImageView picture,
                                TextView description, TextView title) {
        this.container = container;
        this.clickable = clickable;
        this.picture = picture;
        this.description = description;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.container;
    }
}
