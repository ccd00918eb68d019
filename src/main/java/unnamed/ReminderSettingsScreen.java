package unnamed;

/** A screen holding the reminder settings of its parent screen. */
public final class ReminderSettingsScreen {
    public final ReminderSettingsParent parent;

    public ReminderSettingsScreen(ReminderSettingsParent parent) {
        this.parent = parent;
    }

    /** The screen that owns the reminder settings presenter. */
    public static final class ReminderSettingsParent {
        public final ReminderSettingsPresenter presenter;

        public ReminderSettingsParent(ReminderSettingsPresenter presenter) {
            this.presenter = presenter;
        }
    }
}
