/*
 * Assembles a support report and passes it to a ReportBuilder, together with a callback wrapping
 * the target zip file. exportSupportReport empties and recreates the host's support directory and
 * names the zip from the current time. It then resets every report field to an empty value and
 * fills in device, app, preference, locale, widget and purchase details on the calling thread. The
 * file-count lines are loaded on the serial database executor, and the builder starts only when
 * they arrive.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Pair;

import com.bradevan.view.common.Color;
import com.bradevan.view.common.ColorMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SupportReportExporter implements ReportExporter {

    public final PurchaseConsumer host;

    public SupportReportExporter(PurchaseConsumer purchaseConsumer) {
        this.host = purchaseConsumer;
    }

    @Override
    public final void exportSupportReport(ResultCallback callback) {
        PurchaseConsumer instance = this.host;
        // The folder is cleared and created again, so each export starts with an empty directory
        // holding only the new zip.
        AndroidUtils.deleteRecursively(instance.getSupportDirectory());
        instance.getSupportDirectory().mkdirs();
        File file = new File(instance.getSupportDirectory(), "better_weight_support_" + PurchaseConsumer.DATE_FORMAT.format(new Date(System.currentTimeMillis())) + ".zip");
        // Wraps the target file and the caller's callback; ReportBuilder gets this wrapper, not
        // the caller's callback itself.
        ZipReportCallback callback2 = new ZipReportCallback(this, file, callback);
        ChallengeCreator supportReport = new ChallengeCreator();
        // Every field first gets an empty value (null, -1, false or an empty list), so a field the
        // code below does not fill still has a defined value.
        supportReport.deviceModel = null;
        supportReport.androidVersion = null;
        supportReport.sdkVersion = -1;
        supportReport.appVersion = null;
        supportReport.appInstallTime = -1L;
        supportReport.osBuild = null;
        supportReport.displayDensity = -1;
        supportReport.hasCustomPrefs = false;
        supportReport.purchaseToken = null;
        List emptyList = Collections.emptyList();
        supportReport.purchaseTokens = emptyList;
        supportReport.primaryColor = null;
        supportReport.colorMode = null;
        supportReport.pin = null;
        supportReport.reminderDays = null;
        supportReport.language = null;
        supportReport.lastBackupTime = -1L;
        supportReport.logLines = emptyList;
        supportReport.errorLines = emptyList;
        supportReport.crashFiles = emptyList;
        supportReport.settingsLines = emptyList;
        supportReport.debugMode = false;
        supportReport.extraLines = emptyList;
        supportReport.warnings = emptyList;
        supportReport.details = emptyList;
        supportReport.attachments = emptyList;
        // The device model is the manufacturer and the model joined by a space.
        supportReport.deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
        Context context = instance.context;
        supportReport.androidVersion = Build.VERSION.RELEASE;
        supportReport.sdkVersion = Build.VERSION.SDK_INT;
        supportReport.appInstallTime = ((Long) AppPreferences.getPreference(AppPreferences.appInstallTime)).longValue();
        // A missing package leaves appVersion null instead of ending the export.
        try {
            supportReport.appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        supportReport.primaryColor = Color.getCurrent();
        supportReport.colorMode = ColorMode.fromSystemSetting();
        supportReport.pin = (String) AppPreferences.getPreference(AppPreferences.pin);
        ReminderDaysModule reminderDaysModule = Modules.getInstance(ReminderDaysModule.class);
        supportReport.reminderDays = reminderDaysModule.getDays();
        supportReport.language = LocaleUtils.getCurrentLocale();
        supportReport.lastBackupTime = ((Long) AppPreferences.getPreference(AppPreferences.lastUploadedBackupTime)).longValue();
        Configuration configuration = context.getResources().getConfiguration();
        // Uses a scale of 1.0 when no configuration is returned.
        supportReport.fontScale = configuration == null ? 1.0F : configuration.fontScale;
        Modules.getInstance(EventBus.class);
        // Collects the placed home screen widgets of every widget provider.
        ArrayList widgets = new ArrayList<>();
        // Each registered WidgetUpdater is treated as an AppWidgetUpdater, whose providers map a
        // widget class to a display name.
        ArrayList providers = Modules.getAllInstances(WidgetUpdater.class);
        for (Object provider : providers) {
            AppWidgetUpdater widgetProvider = (AppWidgetUpdater) provider;
            ArrayList<WidgetInfo> providerWidgets = new ArrayList<>();
            Map<?, ?> providerNames = widgetProvider.getProviders();
            for (Map.Entry<?, ?> entry : providerNames.entrySet()) {
                AppWidgetManager appWidgetManager = widgetProvider.widgetManager;
                Context providerContext = widgetProvider.context;
                Class<?> widgetClass = (Class<?>) entry.getKey();
                // Asks the system for the placed widget IDs of that class; a class with none
                // placed adds nothing.
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(providerContext, widgetClass));
                for (int appWidgetId : appWidgetIds) {
                    // The size pair holds width first and height second.
                    Pair widgetSize = widgetProvider.getWidgetSize(appWidgetId);
                    WidgetInfo widgetInfo = new WidgetInfo();
                    widgetInfo.name = (String) entry.getValue();
                    widgetInfo.width = (Integer) widgetSize.first;
                    widgetInfo.height = (Integer) widgetSize.second;
                    providerWidgets.add(widgetInfo);
                }
            }
            widgets.addAll(providerWidgets);
        }
        supportReport.widgets = widgets;
        // Records whether the launcher supports requests to pin widgets.
        supportReport.pinWidgetSupported = ((AppWidgetManager) context.getSystemService(Context.APPWIDGET_SERVICE)).isRequestPinAppWidgetSupported();

        // The builder is created here, but the purchase fields and warnings below are set on the
        // report only afterwards, before start is called.
        ReportBuilder reportBuilder = new ReportBuilder(instance, supportReport, callback2);
        PrefsEditor prefsEditor = Modules.getInstance(PrefsEditor.class);
        supportReport.purchaseTokens = prefsEditor.getPurchaseTokens();
        supportReport.purchaseToken = prefsEditor.getPurchaseToken();
        supportReport.hasCustomPrefs = prefsEditor.hasCustomPrefs();
        // The "Files info" lines: the number of files in each folder of the app's files.
        DatabaseExecutor.runOnSerialExecutorWithCallback(new FileSizeLoader(instance), files -> {
            supportReport.warnings = (List) files;
            reportBuilder.start();
        });
    }
}
