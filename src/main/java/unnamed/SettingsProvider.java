package unnamed;

/** The unit settings module bound in Modules (see UnitProviderImpl). */
public class SettingsProvider extends UnitProviderImpl {

    public SettingsProvider() {
    }
}
