/*
 * Thin static wrappers over Android platform calls: SdkExtensions version lookups for extensions
 * 30, 31 and ad services, a toString on ApplicationExitInfo, and the list of historical process
 * exit reasons.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class SdkExtensionsCompat {
    public static void describe(ApplicationExitInfo applicationExitInfo) {
        applicationExitInfo.toString();
    }

    public static int getSdkExtension30Version() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getSdkExtension31Version() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package name means the caller's own package; pid 0 and maxNum 0 mean all
        // processes and all stored records.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
