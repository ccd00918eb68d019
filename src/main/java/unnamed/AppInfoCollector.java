/*
 * Builds the request metadata sent with events. collect reads the app's package name, version and
 * process list from the Android context and wraps them, with the configured SDK key, in a
 * RequestMeta. The static block registers one encoder per event and metadata type in a shared
 * EncoderConfig, with null-safe encoding turned on. collect calls checkInitialized before each
 * read of the collection context, so it depends on that context being set up first.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

public final class AppInfoCollector {
    public static final AppInfoCollector INSTANCE = new AppInfoCollector();

    public static final EncoderConfig config;

    static {
        EncoderRegistryBuilder builder = new EncoderRegistryBuilder();
        builder.registerTypeAdapter(DeviceEvent.class, DeviceEventEncoder.INSTANCE);
        builder.registerTypeAdapter(SessionEvent.class, SessionEventEncoder.INSTANCE);
        builder.registerTypeAdapter(ErrorEvent.class, ErrorEventEncoder.INSTANCE);
        builder.registerTypeAdapter(RequestMeta.class, RequestMetaEncoder.INSTANCE);
        builder.registerTypeAdapter(AppInfo.class, AppInfoEncoder.INSTANCE);
        builder.registerTypeAdapter(OsInfo.class, OsInfoEncoder.INSTANCE);
        builder.nullSafe = true;
        config = new EncoderConfig(5, builder);
    }

    public static RequestMeta collect(CollectionContext context) {
        try {
            // Ensure context is initialized
            context.checkInitialized();

            Context appContext = context.applicationContext;
            String packageName = appContext.getPackageName();
            PackageManager pm = appContext.getPackageManager();
            PackageInfo pkgInfo = pm.getPackageInfo(packageName, 0);

            String versionCode;
            // getLongVersionCode only exists from API 28; older releases have just the int
            // versionCode field. Both paths end as a decimal string, so 42 becomes "42".
            if (Build.VERSION.SDK_INT >= 28) {
                versionCode = String.valueOf(pkgInfo.getLongVersionCode());
            } else {
                versionCode = String.valueOf(pkgInfo.versionCode);
            }

            context.checkInitialized();
            String sdkKey = context.config.sdkKey;

            String device = Build.MODEL;
            // Each getClass() throws at once if the platform returns null for that build value.
            device.getClass();
            String os = Build.VERSION.RELEASE;
            os.getClass();
            packageName.getClass();
            String versionName = pkgInfo.versionName;
            // A package without a versionName reports its version code instead, for example "42".
            if (versionName == null) {
                versionName = versionCode;
            }
            String manufacturer = Build.MANUFACTURER;
            manufacturer.getClass();

            context.checkInitialized();
            OsInfo osInfo = ContextElementsKt.getOsInfo(appContext);

            context.checkInitialized();
            ArrayList processList = ContextElementsKt.getProcesses(appContext);

            AppInfo appInfo = new AppInfo(packageName, versionName, versionCode, osInfo, processList);
            return new RequestMeta(sdkKey, appInfo);
        } catch (Throwable thrown) {
            // Any failure, including the checked exception getPackageInfo can raise, leaves
            // unchanged because sneakyRethrow itself throws; this outer throw is never reached.
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, passes through
        // without being wrapped.
        throw (T) thrown;
    }
}
