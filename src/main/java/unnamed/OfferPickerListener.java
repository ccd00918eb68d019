package unnamed;

/** SKELETON core1 */
public final class OfferPickerListener {
    public OfferPickerListener(Object p1, Object p2) {
    }

}
