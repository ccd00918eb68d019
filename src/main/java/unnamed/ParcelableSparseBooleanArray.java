package unnamed;

/**
 * Parceler's wrapper of a SparseBooleanArray. TypeMarker writes it with the parcel's own value encoding;
 * CREATOR reads it back with the same converter.
 */
public final class ParcelableSparseBooleanArray extends ParcelWrapper {
    public static final TypeMarker DEFAULT = new TypeMarker(21);
    public static final ParcelableSparseBooleanArrayCreator CREATOR = new ParcelableSparseBooleanArrayCreator();

    public ParcelableSparseBooleanArray(Object value, ParcelSerializer converter) {
        super(value, converter);
    }
}
