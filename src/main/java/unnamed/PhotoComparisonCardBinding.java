/*
 * Holds the views of the before/after photo card. These are the root card, an open-detail button
 * and an add-photo area. Each side has a photo, a picker and a download label, and the card also
 * has a title and a type selector. The constructor only stores what the caller passes and does no
 * lookup or check, so each argument must already be the matching view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bradevan.view.custom.SelectorView;
import com.google.android.material.card.MaterialCardView;

/** The before/after photo card of the weight tab. */
public final class PhotoComparisonCardBinding implements ViewBinding {
    public final MaterialCardView root;
    public final TextView buttonOpenDetail;
    public final LinearLayout layoutAddPhoto;
    public final ImageView photoLeft;
    public final ImageView photoRight;
    /**
     * The pickers are nested bindings, so each side's controls are reached through them.
     */
    public final PhotoPickerBinding pickerLeft;
    public final PhotoPickerBinding pickerRight;
    /**
     * There is one download label per side, matching the left and right photo fields.
     */
    public final TextView textDownloadLeft;
    public final TextView textDownloadRight;
    public final TextView textFirstPhotoTitle;
    public final SelectorView typeSelector;

    public PhotoComparisonCardBinding(MaterialCardView root, TextView buttonOpenDetail, LinearLayout layoutAddPhoto, ImageView photoLeft, ImageView photoRight, PhotoPickerBinding pickerLeft, PhotoPickerBinding pickerRight, TextView textDownloadLeft, TextView textDownloadRight, TextView textFirstPhotoTitle, SelectorView typeSelector) {
        this.root = root;
        this.buttonOpenDetail = buttonOpenDetail;
        this.layoutAddPhoto = layoutAddPhoto;
        this.photoLeft = photoLeft;
        this.photoRight = photoRight;
        this.pickerLeft = pickerLeft;
        this.pickerRight = pickerRight;
        this.textDownloadLeft = textDownloadLeft;
        this.textDownloadRight = textDownloadRight;
        this.textFirstPhotoTitle = textFirstPhotoTitle;
        this.typeSelector = typeSelector;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
