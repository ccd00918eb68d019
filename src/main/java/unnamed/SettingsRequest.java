package unnamed;

// SKELETON
public class SettingsRequest {
}
