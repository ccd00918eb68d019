package unnamed;
public class AppearanceSettingsImpl {
}
