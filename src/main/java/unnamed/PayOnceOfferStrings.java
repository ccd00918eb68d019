/*
 * Supplies texts for a one-time purchase offer by resolving string resources from the given
 * Context or MainActivity. Four getters return the same pay_once_keep_forever string, and the two
 * limited-offer getters share limited_time_offer. Both icon getters return 0 and the accent color
 * getter returns null, so this offer supplies no icon or accent color.
 */
package unnamed;

import android.content.Context;

import com.bradevan.R;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.common.Color;

public final class PayOnceOfferStrings extends FieldOps {
    @Override
    public final String getKeepForeverTitle(MainActivity activity) {
        return activity.getString(R.string.pay_once_keep_forever);
    }

    /**
     * Android never assigns 0 as a resource id, so 0 here stands for no icon.
     */
    @Override
    public final int getIconResId() {
        return 0;
    }

    @Override
    public final String getLimitedOfferText(MainActivity activity) {
        return activity.getString(R.string.limited_time_offer);
    }

    /**
     * Null means no accent color is given.
     */
    @Override
    public final Color getAccentColor() {
        return null;
    }

    @Override
    public final String getLimitedOfferTitle(Context context) {
        return context.getString(R.string.limited_time_offer);
    }

    @Override
    public final int getSecondaryIconResId() {
        return 0;
    }

    @Override
    public final String getLastChanceText(Context context) {
        return context.getString(R.string.last_chance);
    }

    @Override
    public final String getKeepForeverSubtitle(Context context) {
        return context.getString(R.string.pay_once_keep_forever);
    }

    @Override
    public final String getKeepForeverBadge(Context context) {
        return context.getString(R.string.pay_once_keep_forever);
    }

    @Override
    public final String getKeepForeverHeadline(MainActivity activity) {
        return activity.getString(R.string.pay_once_keep_forever);
    }


}
