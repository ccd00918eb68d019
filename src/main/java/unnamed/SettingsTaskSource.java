package unnamed;
public class SettingsTaskSource {
}
