package unnamed;

/** SKELETON core1 */
public final class RadioSelectionListener {
    public RadioSelectionListener(Object p1, Object p2) {
    }

}
