package unnamed;

/** A click on a control (a buy button, a challenge's menu entry) that runs one action. */
public interface ClickAction {
    void run();

    default void execute() {
        run();
    }
}
