package unnamed;

/**
 * Looks up view models by class, with a presence check alongside the getter.
 */
public interface ViewModelLocator {

    boolean hasViewModel(Class modelClass);

    BaseViewModel getViewModel(Class modelClass);

}
