package unnamed;

import android.text.TextUtils;

/**
 * Source of the More screen's setting summaries. Observers (the More screen) are told when a
 * summary may have changed; the texts themselves are built by SettingsTask in the background.
 */
public class SettingsSourceImpl extends MainThreadObservable implements SettingsSource {
    public SettingsSourceImpl() {
    }

    /** Joins two summary parts with ", ", leaving out an empty part. */
    public static String join(String first, String second) {
        if (TextUtils.isEmpty(first)) {
            return second == null ? "" : second;
        }
        if (TextUtils.isEmpty(second)) {
            return first;
        }
        return first + ", " + second;
    }
}
