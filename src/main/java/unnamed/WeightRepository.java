package unnamed;

/** The app's database service, bound in Modules (see DataAccessor, DatabaseManager). */
public interface WeightRepository extends WidgetDependency {

    /** Loads all entities of the class on the serial executor and hands them to the actions. */
    void execute(Class entityClass, ActionRunnable... actions);
}
