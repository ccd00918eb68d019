package unnamed;

/** An action of a dialog button. */
public interface DialogAction {
    void run();
}
