package unnamed;

// SKELETON
public class ReminderSettingsScreen {
}
