package unnamed;

/** Modules key of the weigh-in reminder settings (bound to ReminderSettingsImpl). */
public interface ReminderSettings {
}
