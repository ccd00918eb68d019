package unnamed;

/** Module key of the colour theme the trends widget watches. */
public interface ThemeRepository extends WidgetDependency {
}
