package unnamed;

/**
 * The default view-model factory and creation extras of a screen (androidx
 * ViewModelProvider's defaults): the factory builds a model from its class, with no extras.
 */
public final class ModelProviderDefaults {
    private ModelProviderDefaults() {
    }

    public static ModelFactory defaultFactory(Object owner) {
        if (ClassMetadataProvider.instance == null) {
            ClassMetadataProvider.instance = new ClassMetadataProvider();
        }
        return ClassMetadataProvider.instance;
    }

    public static ModelExtras defaultExtras(Object owner) {
        return new ModelExtras(0);
    }
}
