package unnamed;

// SKELETON
public class SettingsValue {
}
