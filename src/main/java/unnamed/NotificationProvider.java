package unnamed;

/** Module key of the settings (units, colour) the goal widget watches. */
public interface NotificationProvider extends WidgetDependency {
}
