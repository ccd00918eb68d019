package unnamed;

/** Module key of the weight entries the trends widget draws. */
public interface EntriesRepository extends WidgetDependency {
}
