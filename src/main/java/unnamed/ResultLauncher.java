package unnamed;

/**
 * Starts a registered activity-result request (ActivityResultLauncher). Subclasses implement one
 * name of each pair: launch or onResult to start the request with its input, unregister or clear
 * to drop the registration; the other name forwards to it.
 */
public abstract class ResultLauncher {

    public void launch(Object input) {
        onResult(input);
    }

    public void onResult(Object input) {
        launch(input);
    }

    public void launch2(Object input) {
        launch(input);
    }

    public void unregister() {
        clear();
    }

    public void clear() {
        unregister();
    }
}
