package unnamed;

/** Closes the screen it belongs to. */
public interface CloseAction {
    void closeScreen();
}
