package unnamed;

// SKELETON
public class SettingsSnapshot {
}
