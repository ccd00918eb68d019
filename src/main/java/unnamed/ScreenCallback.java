/*
 * Declares how a screen builds its view, updates, and dismisses.
 */
package unnamed;

public interface ScreenCallback {
    ScreenView createView(ScreenController controller, Object argument);
    void dismiss();
    void update(Object argument);
}
