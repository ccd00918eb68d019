package unnamed;

import com.bradevan.view.activities.PhotoComparisonDetailActivity;

import java.util.List;

/** The photos of one side of the comparison (side 0 left, 1 right); the first one is shown. */
public final class PhotoResultListener implements ResultCallback2 {
    public final PhotoComparisonDetailActivity activity;
    public final int side;

    public PhotoResultListener(PhotoComparisonDetailActivity activity, int side) {
        this.activity = activity;
        this.side = side;
    }

    @Override
    public void onResult(Object result) {
        // A load that ends after the screen is gone shows nothing: Glide refuses a destroyed activity.
        if (activity.isDestroyed()) {
            return;
        }
        final List<Photo> photos = (List<Photo>) result;
        final Photo photo = photos.isEmpty() ? null : photos.get(0);
        final boolean left = side == 0;
        final var helper = left ? activity.leftDetailHelper : activity.rightDetailHelper;
        helper.show(photo, left ? activity.leftDate : activity.rightDate, null, null);
        helper.setSelected(left == activity.isLeftSelected);
    }
}
