package unnamed;

/** Told when the user closes a picker screen without choosing. */
public interface PickerCallback {
    void onPickerClosed();
}
