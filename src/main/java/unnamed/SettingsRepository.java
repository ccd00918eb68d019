package unnamed;

/** Module key of the settings repository (the stored app settings that widgets and backups read). */
public interface SettingsRepository extends WidgetDependency {
}
