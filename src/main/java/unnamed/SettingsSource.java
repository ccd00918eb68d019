package unnamed;

/** Module key of the More screen's settings summary source (SettingsSourceImpl). */
public interface SettingsSource {
}
