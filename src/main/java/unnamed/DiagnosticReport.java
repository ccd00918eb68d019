/*
 * Holds device, app, purchase, reminder, appearance, widget, file and challenge details, and
 * renders them in toString as a plain-text diagnostic report. Callers fill the public fields
 * first. toString reads them in a fixed order, one labelled line per item, with indented sub-lines
 * for lists. Missing strings and the -1 sentinel print as "N/A", but most list fields,
 * primaryColor and weekStart are dereferenced directly and must be non-null before rendering.
 */
package unnamed;

import android.text.TextUtils;

import com.bradevan.view.common.Color;
import com.bradevan.view.common.ColorMode;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class DiagnosticReport {
    public String androidVersion;
    public List<?> fileCounts;
    public String deviceModel;
    public String appVersion;
    /**
     * -1 means unknown and prints as N/A.
     */
    public int apiLevel;
    public int weightEntryCount;
    public long installTime;
    public ArrayList<WidgetInfo> activeWidgets;
    public ColorMode colorMode;
    public List<Challenge2> activeChallenges;
    public List<Challenge2> archivedChallenges;
    /**
     * Only whether it is empty is reported; the code itself never appears in the report.
     */
    public String pinCode;
    public LocalTime reminderTime;
    public List<ReminderIssue> reminderIssues;
    public boolean pinningSupported;
    public boolean remindersEnabled;
    public float fontScale;
    /**
     * -1 means no backup and prints as N/A; other values are epoch milliseconds.
     */
    public long lastBackupTime;
    public List inAppPurchases;
    public String language;
    /**
     * May be null or empty, which drops the whole section; its elements are Pair2 of channel
     * strings.
     */
    public List<?> notificationChannels;
    public List<DayOfWeek> reminderDays;
    public DayOfWeek weekStart;
    public String licenseType;
    public Color primaryColor;
    public List subscriptions;
    public boolean autoBackupEnabled;
    public List<SubscriptionState> dataSections;

    /**
     * Null and empty both count as missing, so an empty string also prints as N/A.
     */
    public static String valueOrNotAvailable(String str) {
        return TextUtils.isEmpty(str) ? "N/A" : str;
    }

    /**
     * Only -1 is treated as missing; 0 or any other value prints as its digits, e.g. 0 prints "0".
     */
    public static String intOrNotAvailable(int i) {
        return i == -1 ? "N/A" : String.valueOf(i);
    }

    @Override
    public final String toString() {
        // The header stamps the time the report is rendered, not the time the fields were
        // gathered.
        StringBuilder sb = new StringBuilder("--- Basic info data generated at ");
        sb.append(new Date(System.currentTimeMillis()));
        sb.append(" ---\n");
        sb.append("Device model - ");
        sb.append(valueOrNotAvailable(this.deviceModel));
        sb.append("\n");
        sb.append("App version - ");
        sb.append(valueOrNotAvailable(this.appVersion));
        sb.append("\n");
        sb.append("Android Version - ");
        sb.append(valueOrNotAvailable(this.androidVersion));
        sb.append(" - API ");
        sb.append(intOrNotAvailable(this.apiLevel));
        sb.append("\n");
        sb.append("App install time - ");
        sb.append(valueOrNotAvailable(new Date(this.installTime).toString()));
        sb.append("\n");
        sb.append("License Type - ");
        sb.append(valueOrNotAvailable(this.licenseType));
        sb.append("\n");
        sb.append("In app purchases found - ");
        // A list size is never -1, so these counts always print as numbers.
        sb.append(intOrNotAvailable(this.inAppPurchases.size()));
        sb.append("\n");
        sb.append("Subscriptions found - ");
        sb.append(intOrNotAvailable(this.subscriptions.size()));
        sb.append("\n");
        // Each data section follows the subscription count on its own indented line, using its
        // toString.
        for (SubscriptionState subscriptionState : this.dataSections) {
            sb.append("  - ");
            sb.append(subscriptionState.toString());
            sb.append("\n");
        }
        sb.append("Number of weight entries - ");
        sb.append(intOrNotAvailable(this.weightEntryCount));
        sb.append("\n");
        sb.append("Number of photos - ");
        // Photo counts and their cloud and device breakdown are always written as N/A; no field
        // feeds them.
        sb.append("N/A");
        sb.append("\n  - not in cloud - ");
        sb.append("N/A");
        sb.append("\n  - unknown cloud state - ");
        sb.append("N/A");
        sb.append("\n  - not on device - ");
        sb.append("N/A");
        sb.append("\n  - unknown device state - ");
        sb.append("N/A");
        sb.append("\n");
        sb.append("Reminders state - ");
        sb.append(valueOrNotAvailable(this.remindersEnabled ? "enabled" : "disabled"));
        sb.append("\n");
        sb.append("  - time - ");
        sb.append(valueOrNotAvailable(this.reminderTime == null ? null : this.reminderTime.toString()));
        sb.append("\n");
        sb.append("  - days - ");
        // Days are joined with a comma only between items, so [MONDAY, FRIDAY] prints "MONDAY,
        // FRIDAY" and an empty list leaves the line blank after the label.
        List list = this.reminderDays;
        for (int i = 0; i < list.size(); i++) {
            sb.append(((DayOfWeek) list.get(i)).name());
            if (i < list.size() - 1) {
                sb.append(", ");
            }
        }
        sb.append("\n");
        sb.append("Font scale - ");
        // String.format uses the default locale, so 1.15 may print as "1,15" on some devices; the
        // blank line after it separates the appearance block.
        sb.append(String.format("%.2f", Float.valueOf(this.fontScale)));
        sb.append("\n\n");
        sb.append("Primary color - ");
        sb.append(valueOrNotAvailable(this.primaryColor.name()));
        sb.append("\n");
        sb.append("Color Mode - ");
        sb.append(valueOrNotAvailable(this.colorMode != null ? this.colorMode.name() : "N/A"));
        sb.append("\n");
        // The scheduled-mode start times are read from preferences, not from fields, and only for
        // SCHEDULED; a null colorMode skips this block and prints N/A above.
        if (ColorMode.SCHEDULED.equals(this.colorMode)) {
            // Preferences hold milliseconds since midnight; dividing by 1000 gives seconds, e.g.
            // 25200000 becomes 25200 and prints as 07:00. A value outside one day makes
            // ofSecondOfDay throw.
            LocalTime ofSecondOfDay = LocalTime.ofSecondOfDay(((Integer) AppPreferences.get2(AppPreferences.COLOR_MODE_SCHEDULED_LIGHT_MODE_START)).intValue() / 1000L);
            LocalTime ofSecondOfDay2 = LocalTime.ofSecondOfDay(((Integer) AppPreferences.get2(AppPreferences.COLOR_MODE_SCHEDULED_DARK_MODE_START)).intValue() / 1000L);
            sb.append("  - light from - ");
            sb.append(ofSecondOfDay);
            sb.append("\n");
            sb.append("  - dark from - ");
            sb.append(ofSecondOfDay2);
            sb.append("\n");
        }
        sb.append("Pin lock - ");
        sb.append(TextUtils.isEmpty(this.pinCode) ? "No" : "Yes");
        sb.append("\n");
        sb.append("Start of the week - ");
        sb.append(this.weekStart.name());
        sb.append("\n");
        sb.append("Language - ");
        sb.append(valueOrNotAvailable(this.language));
        sb.append("\n");
        sb.append("Last backup time - ");
        sb.append(this.lastBackupTime != -1 ? new Date(this.lastBackupTime).toString() : "N/A");
        sb.append("\n");
        List list2 = this.notificationChannels;
        if (list2 != null && !list2.isEmpty()) {
            sb.append("Notification channels\n");
            Iterator it = this.notificationChannels.iterator();
            while (it.hasNext()) {
                Pair2 pair2 = (Pair2) it.next();
                sb.append(" - ");
                sb.append((String) pair2.first);
                sb.append(" - ");
                sb.append((String) pair2.second);
                sb.append("\n");
            }
        }
        sb.append("Auto backup - ");
        sb.append(this.autoBackupEnabled ? "enabled" : "disabled");
        sb.append("\n");
        sb.append("Reminder issues\n");
        // Each issue prints its message, then its kind; with no issues only the heading appears.
        for (ReminderIssue reminderIssue : (List<ReminderIssue>) this.reminderIssues) {
            sb.append("  - ");
            sb.append(reminderIssue.message);
            sb.append(" - ");
            sb.append(reminderIssue.getKind());
            sb.append("\n");
        }
        sb.append(" - is pinning supported - ");
        sb.append(this.pinningSupported ? "yes" : "no");
        sb.append("\n");
        sb.append(" - active widgets:\n");
        // An empty widget list prints an explicit "none" line so the section is never blank.
        if (!this.activeWidgets.isEmpty()) {
            Iterator it2 = this.activeWidgets.iterator();
            while (it2.hasNext()) {
                WidgetInfo widgetInfo = (WidgetInfo) it2.next();
                sb.append("   - ");
                sb.append(widgetInfo.name);
                sb.append(", width - ");
                sb.append(widgetInfo.width);
                sb.append(", height - ");
                sb.append(widgetInfo.height);
                sb.append("\n");
            }
        } else {
            sb.append("   - none\n");
        }
        sb.append("Files info\n");
        // Each entry is a Pair2 whose first is a label string and whose second is the count,
        // printed with its own toString.
        Iterator it3 = this.fileCounts.iterator();
        while (it3.hasNext()) {
            Pair2 pair22 = (Pair2) it3.next();
            sb.append(" - ");
            sb.append((String) pair22.first);
            sb.append(" - ");
            sb.append(pair22.second);
            sb.append(" files\n");
        }
        sb.append("Challenges info\n");
        sb.append(" - active challenges - ");
        sb.append(this.activeChallenges.size());
        sb.append("\n");
        sb.append(" - archived challenges - ");
        sb.append(this.archivedChallenges.size());
        sb.append("\n");
        // Sums checked days over active and archived challenges together, e.g. 3 active challenges
        // with 10 days each plus 1 archived with 5 gives 35.
        int i2 = 0;
        for (Challenge2 challenge2 : this.activeChallenges) {
            i2 += challenge2.checkedDays.size();
        }
        for (Challenge2 challenge22 : this.archivedChallenges) {
            i2 += challenge22.checkedDays.size();
        }
        sb.append(" - total checked days - ");
        sb.append(i2);
        sb.append("\n");
        return sb.toString();
    }
}
