package unnamed;
public class ReminderSettingsImpl {
}
