package unnamed;

/** Module key of the goals the trends widget watches. */
public interface GoalsRepository extends WidgetDependency {
}
