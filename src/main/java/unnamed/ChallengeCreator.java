package unnamed;

import com.bradevan.view.common.Color;
import com.bradevan.view.common.ColorMode;

import java.util.List;
import java.util.Locale;

/**
 * The facts gathered for a support request (SupportReportExporter, then ReportBuilder): device,
 * app and settings details, purchases, and the user's data lists (challenges, products, items)
 * filled in by the loaders one after another. -1 / null mean "not known".
 */
public final class ChallengeCreator {
    public String deviceModel;
    public String androidVersion;
    public int sdkVersion;
    public String appVersion;
    public long appInstallTime;
    public String osBuild;
    public int displayDensity;
    public float fontScale;
    public boolean hasCustomPrefs;
    public String purchaseToken;
    public List purchaseTokens;
    public Color primaryColor;
    public ColorMode colorMode;
    public String pin;
    public List reminderDays;
    public Locale language;
    public long lastBackupTime;
    public List logLines;
    public List errorLines;
    public List crashFiles;
    public List settingsLines;
    public boolean debugMode;
    public List extraLines;
    public List warnings;
    public List details;
    public List attachments;
    public List widgets;
    public boolean pinWidgetSupported;
    public List products;
    public List items;
    public List results;
    public List challenges;
}
