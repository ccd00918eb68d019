package unnamed;

public interface ViewModelLocator {

    boolean hasViewModel(Class modelClass);

    ScreenModel getViewModel(Class modelClass);

}
