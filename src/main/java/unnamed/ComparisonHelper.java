package unnamed;

import android.view.View;

import com.bradevan.data.entities.WeightEntry;
import com.bumptech.glide.Glide;

import java.time.LocalDate;

/**
 * One side of the photo comparison: the photo of a day with that day's date and weight. Clicking
 * the side selects it (listener).
 */
public final class ComparisonHelper {
    public final View.OnClickListener listener;
    public WeightItemBinding binding;

    public ComparisonHelper(Object listener) {
        this.listener = (View.OnClickListener) listener;
    }

    public void attach(WeightItemBinding binding) {
        this.binding = binding;
        binding.rootView.setOnClickListener(listener);
        binding.textDownload.setVisibility(View.GONE);
    }

    public void setSelected(boolean selected) {
        binding.background.setSelected(selected);
        binding.rootView.setAlpha(selected ? 1f : 0.7f);
    }

    /** Shows the photo (or nothing when null) of the date, with the weight text when there is an entry. */
    public void show(Photo photo, LocalDate date, WeightEntry entry, String weightText) {
        binding.textDate.setText(date == null ? null : DateTimeFormatUtils.formatDateWithRelativeDay(binding.rootView.getContext(), date, false));
        binding.textWeight.setText(entry == null ? null : weightText);
        if (photo == null) {
            binding.photo.setImageDrawable(null);
            binding.textDownload.setVisibility(View.GONE);
            return;
        }
        binding.textDownload.setVisibility(photo.state == Photo.STATE_DOWNLOADABLE ? View.VISIBLE : View.GONE);
        Glide.with(binding.photo).load(photo.file).centerCrop().into(binding.photo);
    }
}
