package unnamed;

/**
 * Parceler's wrapper of an IBinder. TypeMarker writes it with the parcel's own value encoding;
 * CREATOR reads it back with the same converter.
 */
public final class ParcelableBinder extends ParcelWrapper {
    public static final TypeMarker DEFAULT = new TypeMarker(10);
    public static final ParcelableBinderCreator CREATOR = new ParcelableBinderCreator();

    public ParcelableBinder(Object value, ParcelSerializer converter) {
        super(value, converter);
    }
}
