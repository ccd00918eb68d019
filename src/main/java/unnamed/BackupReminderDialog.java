package unnamed;

/** The reminder, shown on the main screen, that no backup was made for a while. */
public final class BackupReminderDialog {
    public final android.content.Context context;

    public BackupReminderDialog(android.content.Context context) {
        this.context = context;
    }
}
