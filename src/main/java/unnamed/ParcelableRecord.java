/*
 * A ParcelWrapper that pairs an object with its serializer, and exposes a
 * ParcelableMapSerializer(1) marker and a CREATOR for reading.
 */
package unnamed;

public final class ParcelableRecord extends ParcelWrapper {

    public static final ParcelableMapSerializer typeMarker = new ParcelableMapSerializer(1);
    public static final ParcelCreator2 CREATOR = new ParcelCreator2();

    public ParcelableRecord(Object obj, ParcelSerializer serializer) {
        super(obj, serializer);
    }
}
