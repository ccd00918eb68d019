package unnamed;

/**
 * Wraps a list with its serializer for parcelling, like ValueHolder3; its elements are read with
 * this class's loader (ParcelableCollectionSerializer type 1). CREATOR rebuilds instances.
 */
public final class ParcelEntity extends ParcelWrapper {
    public static final ParcelableCollectionSerializer HELPER = new ParcelableCollectionSerializer(1);
    public static final EntityCreator CREATOR = new EntityCreator();

    public ParcelEntity(Object obj, ParcelSerializer parcelSerializer) {
        super(obj, parcelSerializer);
    }
}
