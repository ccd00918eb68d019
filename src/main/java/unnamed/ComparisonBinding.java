/*
 * Holds the views of the photo comparison screen, handed in already built, so callers reach them
 * through fields; getRoot returns the RelativeLayout root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.SelectorView;

/** Views of the photo comparison screen (layout activity_photo_comparison_detail). */
public final class ComparisonBinding implements ViewBinding {
    public final RelativeLayout root;
    public final HeaderView header;
    public final ImageView iconShare;
    public final WeightItemBinding leftDetail;
    public final WeightItemBinding rightDetail;
    public final PickerLayoutBinding picker;
    public final SelectorView typeSelector;
    /** The two photos side by side (the root, whose layout is refreshed when the picker scrolls). */
    public final View photoContainer;

    /**
     * All views come from the caller; nothing is inflated or checked for null here.
     */
    public ComparisonBinding(RelativeLayout root, HeaderView header, ImageView iconShare, WeightItemBinding leftDetail, WeightItemBinding rightDetail, PickerLayoutBinding picker, SelectorView typeSelector) {
        this.root = root;
        this.header = header;
        this.iconShare = iconShare;
        this.leftDetail = leftDetail;
        this.rightDetail = rightDetail;
        this.picker = picker;
        this.typeSelector = typeSelector;
        // Not a parameter: it is the same object as root, so work done through either field acts
        // on one view.
        this.photoContainer = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
