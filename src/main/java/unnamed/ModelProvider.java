package unnamed;

/**
 * Looks up a view model in a store by key and creates it with the factory when the store has none
 * of the requested class (androidx ViewModelProvider).
 */
public final class ModelProvider {
    public final ModelStore store;
    public final ModelFactory factory;
    public final ModelExtras extras;

    public ModelProvider(ModelStore store, ModelFactory factory, ModelExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /** modelClass is a class reference (ModelClassKey) or a Class. */
    public Object get(Object modelClass, String key) {
        final ModelClassKey modelKey = modelClass instanceof ModelClassKey
                ? (ModelClassKey) modelClass : new ModelClassKey((Class) modelClass);
        final Object existing = store.backing != null ? store.backing.get(key) : store.models.get(key);
        if (modelKey.isInstance(existing)) {
            return existing;
        }
        final MutableExtras creationExtras = new MutableExtras(extras);
        creationExtras.entries.putAll(extras.values);
        final Object created = factory.create(modelKey, creationExtras);
        if (store.backing != null) {
            store.backing.put(key, (androidx.lifecycle.ViewModel) created);
        } else {
            store.models.put(key, created);
        }
        return created;
    }
}
