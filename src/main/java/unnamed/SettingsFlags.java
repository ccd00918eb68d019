package unnamed;
public class SettingsFlags {
}
