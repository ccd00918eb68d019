/*
 * Reports whether the current configuration's uiMode selects the night theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/** Whether the app currently shows its dark (night) theme. */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    public static boolean isNightMode(Resources resources) {
        // The mask keeps only the night bits, so other uiMode flags are ignored; NO and UNDEFINED
        // both give false.
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isDarkTheme(Context context) {
        return isNightMode(context.getResources());
    }
}
