package unnamed;

/**
 * Parceler's wrapper of a LinkedHashSet: CODEC writes the size and each element wrapped as a
 * Parcelable, and reads them back into a LinkedHashSet in the same order.
 */
public final class SavedState extends ParcelWrapper {
    public static final ParcelCodec CODEC = new ParcelCodec();
    public static final SavedStateCreator CREATOR = new SavedStateCreator();

    public SavedState(Object set, ParcelSerializer codec) {
        super(set, codec);
    }
}
