package unnamed;

/** An accessibility action: its id or label and what it does. */
public final class AccessibilityAction {
    public final int id;
    public final String label;
    public final Object action;

    public AccessibilityAction(int id, String label) {
        this.id = id;
        this.label = label;
        this.action = null;
    }

    public AccessibilityAction(String label, Object action) {
        this.id = 0;
        this.label = label;
        this.action = action;
    }
}
