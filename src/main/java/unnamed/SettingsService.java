package unnamed;

/** Module key of the app settings service: observers learn when a setting was changed. */
public interface SettingsService {
    /** Tells the observers that a setting changed; call after the new value is stored. */
    void notifyChanged();
}
