package unnamed;

/** Gets the screen ready before a picker dialog of a presenter opens. */
public interface PickerNavigator {
    void prepare();
}
