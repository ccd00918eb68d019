/*
 * Turns a remaining duration into display text. It also provides an empty source list.
 */
package unnamed;

import android.text.format.DateUtils;

import com.bradevan.R;
import com.bradevan.view.activities.MainActivity;

import java.util.Arrays;
import java.util.List;

public class TimeAgoFormatter extends MainThreadDispatcher implements ItemListProvider, TimeAgoKey {

    public static String formatTimeAgo(MainActivity activity, long timeMillis) {
        // Negative input, even -1, gives the upper-cased "last chance" string in the current
        // locale.
        if (timeMillis < 0) {
            return activity.getString(R.string.last_chance).toUpperCase(LocaleUtils.getCurrentLocale());
        } else if (timeMillis < DateUtils.DAY_IN_MILLIS) {
            return DateTimeFormatUtils.formatShortDuration(activity, timeMillis, false);
        } else {
            return DateTimeFormatUtils.formatLongDuration(activity, timeMillis);
        }
    }

    @Override
    public List getSources() {
        // A fixed-size, empty list; adding to it throws UnsupportedOperationException.
        return Arrays.asList(new Product2[0]);
    }
}
