package unnamed;

/** Passes the custom unit text from its row to the units controller's listener. Kind 13 only. */
public final class CustomUnitCallback {
    public final int kind;
    public final UnitsController controller;

    public CustomUnitCallback(int kind, UnitsController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    public void onCustomUnitChanged(String text) {
        controller.callback.onCustomUnitChanged(text);
    }
}
