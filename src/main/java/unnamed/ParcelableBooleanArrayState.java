package unnamed;

/**
 * Parceler's wrapper of a boolean array. defaultPolicy writes the length (-1 for a null array) and
 * then the values; CREATOR reads them back in the same order.
 */
public final class ParcelableBooleanArrayState extends ParcelWrapper {
    public static final PolymorphicAdapter defaultPolicy = new PolymorphicAdapter(0);
    public static final ParcelableBooleanArrayCreator CREATOR = new ParcelableBooleanArrayCreator();

    public ParcelableBooleanArrayState(boolean[] values, ParcelSerializer policy) {
        super(values, policy);
    }
}
