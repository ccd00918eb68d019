package unnamed;

/**
 * Whether a pointer change went down or up in this event. A change that was already consumed
 * counts as neither.
 */
public final class PointerChanges {
    private PointerChanges() {
    }

    public static boolean isChangedToDown(PointerInputChange change) {
        return !change.isConsumed() && !change.previousPressed && change.pressed;
    }

    public static boolean isChangedToUp(PointerInputChange change) {
        return !change.isConsumed() && change.previousPressed && !change.pressed;
    }
}
