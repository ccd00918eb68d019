package unnamed;
public class DisplayModeSettings {
}
