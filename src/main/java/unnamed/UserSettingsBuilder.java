package unnamed;
public class UserSettingsBuilder {
}
