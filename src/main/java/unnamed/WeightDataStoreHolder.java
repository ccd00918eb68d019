/*
 * Keeps fields for a data store, its file name and a thread-local. When the class loads, it builds
 * a one-element array of property references that describes the dataStore property.
 */
package unnamed;

public final class WeightDataStoreHolder {
    public String fileName;
    public DelegatingFlow dataStore;
    public ThreadLocal scopeLocal;
    public static final ExtendedCallback[] PROPERTIES;

    static {
        ExtendedCallback[] properties = new ExtendedCallback[1];
        DataStoreOwner dataStoreOwner = DataStoreOwner.INSTANCE;
        // The reference names the dataStore property and a getter that takes a Context and returns
        // a DataStore.
        SyntheticJavaPropertyReference javaPropertyReference = new SyntheticJavaPropertyReference(dataStoreOwner, WeightDataStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        ReflectionHolder.REFLECTION.getClass();
        properties[0] = javaPropertyReference;
        PROPERTIES = properties;
    }

}
