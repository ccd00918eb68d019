package unnamed;

/** Names the kind of pointer (1 touch, 2 mouse, 3 stylus, 4 eraser; anything else unknown). */
public final class PointerType {
    private PointerType() {
    }

    public static String format(int value) {
        switch (value) {
            case 1:
                return "Touch";
            case 2:
                return "Mouse";
            case 3:
                return "Stylus";
            case 4:
                return "Eraser";
            default:
                return "Unknown";
        }
    }
}
