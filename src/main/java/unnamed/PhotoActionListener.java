package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bradevan.view.activities.PhotoComparisonDetailActivity;

/**
 * Clicks of the weight tab's before/after section: 7 (a photo picker or the open button) opens the
 * comparison screen on the tab's photo type; 11 (the share icon) shares the first and the last
 * photo of that type as one card.
 */
public final class PhotoActionListener implements View.OnClickListener {
    public final int kind;
    public final WeightFragment fragment;

    public PhotoActionListener(int kind, WeightFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Context context = fragment.requireContext();
        if (kind == 7) {
            Intent intent = new Intent(context, PhotoComparisonDetailActivity.class);
            intent.putExtra("PHOTO_TYPE", fragment.photoType);
            context.startActivity(intent);
        } else {
            AppLogger.logSimpleEvent("photo_comparison_share_clicked");
            TrendsDataProvider provider = (TrendsDataProvider) fragment.weightComponent;
            PhotoShareCallback shareCallback = new PhotoShareCallback(
                    provider, fragment.photoType, context, new WeightPhotoCallback(fragment));
            provider.getPhotoPresenter().fetchProfile(shareCallback);
        }
        DimensionUtils.onViewClicked(v);
    }
}
