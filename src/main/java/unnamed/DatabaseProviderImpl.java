package unnamed;

/** The database provider bound in the app's modules. */
public class DatabaseProviderImpl extends DatabaseProvider {
}
