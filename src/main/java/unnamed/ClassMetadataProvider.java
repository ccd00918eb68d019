package unnamed;

public class ClassMetadataProvider implements ModelFactory {

    public static ClassMetadataProvider instance;

    @Override
    public BaseViewModel forClass(Class modelClass) {
        return ModelInstantiator.create(modelClass);
    }

    /**
     * Options are ignored; every lookup path ends in ModelInstantiator.create for the class.
     */
    @Override
    public BaseViewModel forClassWithOptions(Class modelClass, CreationOptions options) {
        return forClass(modelClass);
    }

    @Override
    public final BaseViewModel forType(ModelClassKey modelType, CreationOptions options) {
        return forClassWithOptions(modelType.type, options);
    }
}
