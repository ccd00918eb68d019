package unnamed;

// SKELETON
public class ReminderSettingsView {
}
