package unnamed;

/**
 * Parcel wrapper around a value and the serializer that writes it, with a CREATOR for Parcelable
 * and a shared TypeMarker constant built with 5.
 */
public final class ParcelableItem extends ParcelWrapper {

    public static final TypeMarker EMPTY = new TypeMarker(5);

    public static final ParcelableItemCreator CREATOR = new ParcelableItemCreator();


    public ParcelableItem(final Object value, final ParcelSerializer policy) {
        super(value, policy);
    }

}
