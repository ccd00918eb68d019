package unnamed;

import android.content.Context;

import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.common.Color;

/**
 * The texts, picture and colour of a timed special offer, as the home banner, the offer screens
 * and the offer notifications show them. Also two static helpers (a precondition, a name lookup).
 */
public interface FieldMath {
    /** Title of the offer banner and screen. */
    String getTitle(Context context);

    /** Second banner row while the offer runs. */
    String getSubtitleActive(MainActivity activity);

    /** Second banner row once the offer's time is over. */
    String getSubtitleEnded(MainActivity activity);

    /** Title of the notification sent when the offer starts. */
    String getInitialTitle(Context context);

    /** Title of the notification sent shortly before the offer ends. */
    String getLastChanceTitle(Context context);

    /** Text of the offer notifications. */
    String getMessage(Context context);

    int getIconResId();

    Color getAccentColor();

    Color getColor();

    Color getThemeColor();

    /** Colour resource the offer's countdown is highlighted with. */
    int getHighlightColor();

    /** Throws IllegalArgumentException with the message unless the condition holds. */
    static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** The target name at the index of name among the sources, or null when it is not there. */
    static String replace(String name, String[] sources, String[] targets) {
        for (int i = 0; i < sources.length && i < targets.length; i++) {
            if (sources[i].equals(name)) {
                return targets[i];
            }
        }
        return null;
    }
}
