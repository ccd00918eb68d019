package unnamed;

import com.bradevan.view.common.Color;
import com.bradevan.view.common.ColorMode;

import java.time.LocalTime;
import java.util.List;
import java.util.Locale;

/**
 * The facts gathered for a support request (SupportReportExporter, then the loaders), printed by
 * ReportBuilder as a DiagnosticReport; each field is the one of DiagnosticReport named beside it.
 * -1 / null mean "not known".
 */
public final class ChallengeCreator {
    public String deviceModel;
    public String androidVersion;
    /** apiLevel */
    public int sdkVersion;
    public String appVersion;
    /** installTime */
    public long appInstallTime;
    /** licenseType */
    public String osBuild;
    /** weightEntryCount */
    public int displayDensity;
    public float fontScale;
    /** remindersEnabled */
    public boolean hasCustomPrefs;
    /** reminderTime */
    public LocalTime purchaseToken;
    /** reminderDays (DayOfWeek values) */
    public List purchaseTokens;
    public Color primaryColor;
    public ColorMode colorMode;
    /** pinCode */
    public String pin;
    /** The days of the week from its first day (numbers, 1 = Monday); weekStart is the first. */
    public List reminderDays;
    public Locale language;
    public long lastBackupTime;
    /** inAppPurchases */
    public List logLines;
    /** subscriptions */
    public List errorLines;
    /** dataSections */
    public List crashFiles;
    /** notificationChannels */
    public List settingsLines;
    /** autoBackupEnabled */
    public boolean debugMode;
    /** reminderIssues */
    public List extraLines;
    /** fileCounts */
    public List warnings;
    /** activeChallenges */
    public List details;
    /** archivedChallenges */
    public List attachments;
    /** activeWidgets */
    public List widgets;
    /** pinningSupported */
    public boolean pinWidgetSupported;
    public List products;
    public List items;
    public List results;
    public List challenges;
}
