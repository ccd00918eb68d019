/*
 * Holds the context, the package name and two untyped objects exactly as the constructor receives
 * them. This class does not read them or derive anything from them.
 */
package unnamed;

import android.content.Context;


/**
 * Identifies the app installation in crash reports: package and installer.
 */
public final class ReportMetadata {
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
}
