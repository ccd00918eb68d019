package unnamed;

/** Closes the screen it belongs to (e.g. after its work is done). */
public interface CloseListener {
    void finishScreen();
}
