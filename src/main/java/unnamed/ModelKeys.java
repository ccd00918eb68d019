package unnamed;

/** Keys of the creation extras of view models. */
public final class ModelKeys {
    public static final String APPLICATION_KEY = "androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY";

    private ModelKeys() {
    }
}
