package unnamed;
public class SettingsObserver {
}
