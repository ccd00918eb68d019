package unnamed;

/**
 * A screen that the user leaves by confirming it (the "done" action); navigate() goes on the same
 * way.
 */
public interface Router {
    default void onDoneClicked() {
    }

    default void navigate() {
        onDoneClicked();
    }
}
