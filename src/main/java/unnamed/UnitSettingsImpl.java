package unnamed;
public class UnitSettingsImpl {
}
