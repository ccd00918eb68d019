package unnamed;

import android.view.View;

import com.bradevan.data.entities.PhotoEntry;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Puts the before/after section of the weight tab (kind 26): with photos of the chosen type the
 * card shows the first one (before) and the last one (after) with their days; without any the
 * promo card invites the user to add one (unless it was closed); with the section turned off it
 * stays hidden.
 */
public final class PhotoLoadHandler implements ResultCallback2 {
    public final int kind;
    public final WeightFragment fragment;

    public PhotoLoadHandler(int kind, WeightFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        if (!fragment.isBound()) {
            return;
        }
        final PhotoComparisonSectionBinding section = fragment.binding.layoutPhotoComparisonSection;
        if (result == null) {
            section.root.setVisibility(View.GONE);
            return;
        }
        final List<PhotoEntry> photos = (List<PhotoEntry>) result;
        section.root.setVisibility(View.VISIBLE);
        final PhotoComparisonCardBinding card = section.layoutCardPhotoComparison;
        final View promo = section.layoutCardPhotoComparisonPromo.root;
        if (photos.isEmpty()) {
            card.root.setVisibility(View.GONE);
            section.iconShare.setVisibility(View.GONE);
            promo.setVisibility(AppPreferences.get(AppPreferences.isPhotoComparisonPromoCardPossible) ? View.VISIBLE : View.GONE);
            return;
        }
        promo.setVisibility(View.GONE);
        card.root.setVisibility(View.VISIBLE);
        final PhotoEntry first = photos.get(0);
        final PhotoEntry last = photos.get(photos.size() - 1);
        final boolean single = photos.size() == 1;
        card.layoutAddPhoto.setVisibility(single ? View.VISIBLE : View.GONE);
        section.iconShare.setVisibility(single ? View.GONE : View.VISIBLE);
        card.buttonOpenDetail.setVisibility(single ? View.INVISIBLE : View.VISIBLE);
        bindSide(card.photoLeft, card.pickerLeft, card.textDownloadLeft, first);
        bindSide(card.photoRight, card.pickerRight, card.textDownloadRight, last);
    }

    public void bindSide(android.widget.ImageView image, PhotoPickerBinding picker, android.widget.TextView download, PhotoEntry entry) {
        final Photo photo = PhotoRepository.toPhoto(entry);
        picker.label.setVisibility(View.VISIBLE);
        picker.label.setText(DateTimeFormatUtils.formatMediumDate(entry.getDate()));
        picker.image.setVisibility(View.VISIBLE);
        download.setVisibility(photo.state == Photo.STATE_DOWNLOADABLE ? View.VISIBLE : View.GONE);
        Glide.with(image).load(photo.file).centerCrop().into(image);
    }
}
