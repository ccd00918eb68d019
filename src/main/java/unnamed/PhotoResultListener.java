package unnamed;

import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.PhotoComparisonDetailActivity;
import com.bradevan.view.common.MeasureUnit;

import java.util.List;

/** The photos of one side of the comparison (side 0 left, 1 right); the first one is shown with the day's weight. */
public final class PhotoResultListener implements ResultCallback2 {
    public final PhotoComparisonDetailActivity activity;
    public final int side;

    public PhotoResultListener(PhotoComparisonDetailActivity activity, int side) {
        this.activity = activity;
        this.side = side;
    }

    @Override
    public void onResult(Object result) {
        final List<Photo> photos = (List<Photo>) result;
        final Photo photo = photos.isEmpty() ? null : photos.get(0);
        final boolean left = side == 0;
        final var helper = left ? activity.leftDetailHelper : activity.rightDetailHelper;
        final var date = left ? activity.leftDate : activity.rightDate;
        final ResultCallback2 show = stored -> {
            // A load that ends after the screen is gone shows nothing: Glide refuses a destroyed activity.
            if (activity.isDestroyed()) {
                return;
            }
            final WeightEntry entry = (WeightEntry) stored;
            final MeasureUnit unit = ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).getWeightUnit();
            helper.show(photo, date, entry, entry == null ? null : unit.formatDisplayValue(activity, LocaleUtils.getDefault(), entry.getWeight(), true));
            helper.setSelected(left == activity.isLeftSelected);
        };
        if (date == null) {
            show.onResult(null);
        } else {
            new EntryRepositoryImpl().loadEntry(date, show);
        }
    }
}
