package unnamed;

import android.content.Context;

import com.bradevan.data.entities.assets.PhotoType;

import java.time.LocalDate;

/**
 * Shares a photo comparison: gets the left side's data, then loads the right side and hands both
 * to ShareCardHelper, which shares the card as an image and runs afterShare; with a side that
 * has no day, only afterShare runs.
 */
public final class ComparisonShareCallback implements ResultCallback2 {
    public final PhotoComparisonPresenterImpl presenter;
    public final Context context;
    public final LocalDate rightDate;
    public final PhotoType photoType;
    public final ActionRunnable afterShare;

    public ComparisonShareCallback(PhotoComparisonPresenterImpl presenter, Context context, LocalDate rightDate, PhotoType photoType, ActionRunnable afterShare) {
        this.presenter = presenter;
        this.context = context;
        this.rightDate = rightDate;
        this.photoType = photoType;
        this.afterShare = afterShare;
    }

    @Override
    public void onResult(Object leftData) {
        // With no photo day on a side there is nothing to compare, and nothing is shared.
        if (((ComparisonData) leftData).date == null || rightDate == null) {
            afterShare.onComplete();
            return;
        }
        presenter.loadPhoto(context, rightDate, photoType, true, rightData -> {
            ShareCardHelper helper = (ShareCardHelper) Modules.getInstance(ShareCardKey.class);
            helper.sharePhotoComparison(context, (ComparisonData) leftData, (ComparisonData) rightData, afterShare);
        });
    }
}
