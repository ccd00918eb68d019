package unnamed;

/** Module key of the profile data (height, gender, birthday) the widgets use. */
public interface ProfileModule extends WidgetDependency {
}
