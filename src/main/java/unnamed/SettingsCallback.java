package unnamed;

// SKELETON
public class SettingsCallback {
}
