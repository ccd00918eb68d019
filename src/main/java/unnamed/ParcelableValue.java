/*
 * Pairs a value with its parcel options in a ParcelWrapper, and exposes a shared
 * CollectionParcelSerializer and a ParcelModelCreator as CREATOR.
 */
package unnamed;

public final class ParcelableValue extends ParcelWrapper {
    public static final CollectionParcelSerializer SERIALIZER = new CollectionParcelSerializer(3);
    public static final ParcelModelCreator CREATOR = new ParcelModelCreator();

    public ParcelableValue(Object json, ParcelSerializer options) {
        super(json, options);
    }
}
