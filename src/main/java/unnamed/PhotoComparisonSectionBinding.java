/*
 * Holds the views of the photo comparison section. These are a header row with its title and its
 * share and menu icons, plus nested bindings for the comparison card and its promo card.
 * Everything is passed to the constructor and only stored, and getRoot gives the outer linear
 * layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The photo comparison section of the weight tab: header, the comparison card and its promo card. */
public final class PhotoComparisonSectionBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView iconShare;
    public final ImageView iconThreeDots;
    /**
     * A nested binding of the card, whose own views are reached through its fields.
     */
    public final PhotoComparisonCardBinding layoutCardPhotoComparison;
    public final CompositeBinding layoutCardPhotoComparisonPromo;
    public final LinearLayout layoutSectionHeader;
    public final TextView textPhotoBeforeAfter;

    public PhotoComparisonSectionBinding(LinearLayout root, ImageView iconShare, ImageView iconThreeDots, PhotoComparisonCardBinding layoutCardPhotoComparison, CompositeBinding layoutCardPhotoComparisonPromo, LinearLayout layoutSectionHeader, TextView textPhotoBeforeAfter) {
        this.root = root;
        this.iconShare = iconShare;
        this.iconThreeDots = iconThreeDots;
        this.layoutCardPhotoComparison = layoutCardPhotoComparison;
        this.layoutCardPhotoComparisonPromo = layoutCardPhotoComparisonPromo;
        this.layoutSectionHeader = layoutSectionHeader;
        this.textPhotoBeforeAfter = textPhotoBeforeAfter;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
