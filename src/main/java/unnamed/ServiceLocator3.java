package unnamed;

/** A factory that can describe some message classes: hasViewModel says which, getViewModel gives the description. */
public interface ServiceLocator3 {
    boolean hasViewModel(Class modelClass);

    ModelInfo getViewModel(Class modelClass);
}
