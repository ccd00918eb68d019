package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * One side of the shared photo comparison card: shows the day, weight and photo of its data in its
 * item binding, in the accent and text colours of the card.
 */
public final class ComparisonCard {
    public final Object side;
    public WeightItemBinding binding;
    public ComparisonData data;
    public int accentColor;
    public int fadedAccentColor;
    public int textColor;

    public ComparisonCard(Object side) {
        this.side = side;
    }

    public void bindDetail(WeightItemBinding binding) {
        this.binding = binding;
    }

    public void setData(ComparisonData data) {
        this.data = data;
        binding.textDate.setText(DateTimeFormatUtils.formatDate(data.date));
        binding.textDate.setTextColor(textColor);
        binding.textWeight.setText(data.weightText);
        binding.textWeight.setTextColor(textColor);
        binding.textDownload.setVisibility(View.GONE);
        final GradientDrawable frame = new GradientDrawable();
        frame.setColor(fadedAccentColor);
        frame.setStroke(2, accentColor);
        binding.background.setBackground(frame);
        if (data.photo instanceof Photo) {
            binding.photo.setImageBitmap(android.graphics.BitmapFactory.decodeFile(((Photo) data.photo).file.getPath()));
        }
    }
}
