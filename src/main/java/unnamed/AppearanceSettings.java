package unnamed;
public class AppearanceSettings {
}
