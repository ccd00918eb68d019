/*
 * start fills two report fields, loads the weigh-ins, and then builds the report and hands it on.
 * The report is built inside the load callback, so toDiagnosticReport always sees the count and
 * the backup flag that start just set.
 */
package unnamed;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Adds the auto backup setting and the number of weigh-ins to the gathered support facts and hands
 * them as a DiagnosticReport (counts and settings, the PIN only as whether one is set), with the
 * weigh-in dates, to ExportResultHandler, which writes and zips the support files.
 */
public final class ReportBuilder {
    public final PurchaseConsumer host;
    public final ChallengeCreator report;
    public final ZipReportCallback callback;

    public ReportBuilder(PurchaseConsumer host, ChallengeCreator report, ZipReportCallback callback) {
        this.host = host;
        this.report = report;
        this.callback = callback;
    }

    /**
     * This is a field-by-field copy. Several source fields carry other data under their names:
     * displayDensity holds the weigh-in count and debugMode holds the auto backup flag.
     */
    public static DiagnosticReport toDiagnosticReport(ChallengeCreator report) {
        final DiagnosticReport info = new DiagnosticReport();
        info.deviceModel = report.deviceModel;
        info.androidVersion = report.androidVersion;
        info.apiLevel = report.sdkVersion;
        info.appVersion = report.appVersion;
        info.installTime = report.appInstallTime;
        info.licenseType = report.osBuild;
        info.weightEntryCount = report.displayDensity;
        info.fontScale = report.fontScale;
        info.remindersEnabled = report.hasCustomPrefs;
        info.reminderTime = report.purchaseToken;
        info.reminderDays = report.purchaseTokens;
        info.primaryColor = report.primaryColor;
        info.colorMode = report.colorMode;
        info.pinCode = report.pin;
        // The week start is the first entry of reminderDays, read as a DayOfWeek value. An empty
        // list throws IndexOutOfBoundsException, and a value outside 1..7 throws
        // DateTimeException.
        info.weekStart = DayOfWeek.of((Integer) report.reminderDays.get(0));
        info.language = report.language == null ? null : report.language.toString();
        info.lastBackupTime = report.lastBackupTime;
        info.inAppPurchases = report.logLines;
        info.subscriptions = report.errorLines;
        info.dataSections = report.crashFiles;
        info.notificationChannels = report.settingsLines;
        info.autoBackupEnabled = report.debugMode;
        info.reminderIssues = report.extraLines;
        info.fileCounts = report.warnings;
        info.activeChallenges = report.details;
        info.archivedChallenges = report.attachments;
        // This is a new list, so later changes to report.widgets don't reach the report.
        info.activeWidgets = new ArrayList<>(report.widgets);
        info.pinningSupported = report.pinWidgetSupported;
        return info;
    }

    public void start() {
        report.debugMode = AppPreferences.get(AppPreferences.autoBackupIsOn);
        // The same loaded entries then go to DateFormattingCallback, which passes them on with the
        // export handler.
        new EntryRepositoryImpl().load(entries -> {
            report.displayDensity = ((Collection) entries).size();
            new DateFormattingCallback(host, new ExportResultHandler(new ExportRequest((SupportReportExporter) callback.exporter,
                    callback.zipFile, callback), toDiagnosticReport(report))).onResult(entries);
        });
    }
}
