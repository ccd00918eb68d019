package unnamed;

/**
 * Parceler's wrapper of a Double. TypeMarker writes it with the parcel's own value encoding;
 * CREATOR reads it back with the same converter.
 */
public final class ParcelableDouble extends ParcelWrapper {
    public static final TypeMarker DEFAULT = new TypeMarker(9);
    public static final ParcelableDoubleCreator CREATOR = new ParcelableDoubleCreator();

    public ParcelableDouble(Object value, ParcelSerializer converter) {
        super(value, converter);
    }
}
