package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Access to the package manager of a context (Play services' Wrappers).
 */
public final class PackageWrappers {

    /** Package-manager calls with the argument order of Play services. */
    public static final class Wrapper {
        public final Context context;

        public Wrapper(Context context) {
            this.context = context;
        }

        public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        }
    }

    private PackageWrappers() {
    }

    public static Wrapper packageManager(Context context) {
        return new Wrapper(context);
    }
}
