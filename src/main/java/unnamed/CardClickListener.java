package unnamed;

import android.app.Activity;
import android.view.View;

import com.bradevan.view.activities.DisplayedWeightActivity;
import com.bradevan.view.entities.WeightNumberType;

/**
 * Card clicks. On the displayed-weight screen kind 0 (seven-day card) and kind 1 (last weigh-in
 * card) choose the number shown; on the more-apps screen a card opens its app's store page.
 */
public final class CardClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String packageId;
    public final String adFrom;
    public final int kind;

    public CardClickListener(DisplayedWeightActivity activity, int kind) {
        this(activity, null, null, kind);
    }

    public CardClickListener(Activity activity, String packageId, String adFrom, int kind) {
        this.activity = activity;
        this.packageId = packageId;
        this.adFrom = adFrom;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (packageId != null) {
            Navigation.openBanner(activity, packageId, adFrom);
            return;
        }
        final var screen = (DisplayedWeightActivity) activity;
        screen.trackWeightTypeChanged(kind == 0 ? WeightNumberType.SEVEN_DAY : WeightNumberType.LAST_ENTRY);
        screen.refreshCardStyles();
    }
}
