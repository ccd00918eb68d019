package unnamed;

/** Modules key of the app's data store (what AssetRepositoryImpl loads and saves through). */
public interface DataStore {
}
