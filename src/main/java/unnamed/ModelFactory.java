package unnamed;

/**
 * Creates view models. A factory implements the simplest form it supports (forClass, or the
 * forms with creation options); the richer forms fall back to the simpler ones.
 */
public interface ModelFactory {
    default <T> T forClass(Class modelClass) {
        throw new UnsupportedOperationException("Factory cannot create " + modelClass.getName());
    }

    default <T> T forClassWithOptions(Class modelClass, CreationOptions options) {
        return forClass(modelClass);
    }

    default <T> T forType(ModelClassKey modelType, CreationOptions options) {
        return forClassWithOptions(modelType.type, options);
    }

    default <T> T create(Class modelClass) {
        return forClass(modelClass);
    }

    default <T> T create(Class modelClass, MutableExtras extras) {
        return create(modelClass);
    }

    default <T> T create(ModelClassKey modelType, MutableExtras extras) {
        return create(modelType.type, extras);
    }
}
