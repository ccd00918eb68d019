package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Describes the Google Play services install for diagnostics. */
public final class PlayServices {
    public static final PlayServices instance = new PlayServices();

    private PlayServices() {
    }

    /** The value of the meta-data flag in the app's manifest, or why it cannot be read. */
    public String getFlagDescription(String flag, Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(flag);
            return value == null ? "missing" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "package not found";
        }
    }
}
