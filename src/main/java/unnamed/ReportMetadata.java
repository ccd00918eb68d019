package unnamed;

import android.content.Context;

import java.util.regex.Pattern;

/**
 * Identifies the app installation in crash reports: package and installer.
 */
public final class ReportMetadata {
    /** Slashes in device values are replaced before they go into a report. */
    public static final String sanitizePattern = Pattern.quote("/");

    public final Context context;
    public final String packageName;
    public final Object identity;
    public final Object collectionManager;

    public ReportMetadata(Context context, String packageName, Object identity, Object collectionManager) {
        this.context = context;
        this.packageName = packageName;
        this.identity = identity;
        this.collectionManager = collectionManager;
    }

    /** The package that installed the app, "" when unknown (sideloaded or test). */
    public String getInstallerName() {
        final String installer = context.getPackageManager().getInstallerPackageName(packageName);
        return installer == null ? "" : installer;
    }
}
