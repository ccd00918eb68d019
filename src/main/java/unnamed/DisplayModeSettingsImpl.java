package unnamed;
public class DisplayModeSettingsImpl {
}
