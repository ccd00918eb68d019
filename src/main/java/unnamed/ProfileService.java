package unnamed;

/** Module key of the user's profile (a ProfileRepository) the last weigh-in widget watches. */
public interface ProfileService extends WidgetDependency {
}
