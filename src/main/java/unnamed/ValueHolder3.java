/*
 * ParcelWrapper subclass pairing a value with a ParcelSerializer, with a shared default serializer
 * and a CREATOR.
 */
package unnamed;

public final class ValueHolder3 extends ParcelWrapper {
    public static final ParcelableCollectionSerializer DEFAULT = new ParcelableCollectionSerializer(0);
    public static final ParcelCreator4 CREATOR = new ParcelCreator4();

    public ValueHolder3(Object obj, ParcelSerializer parcelSerializer) {
        super(obj, parcelSerializer);
    }
}
