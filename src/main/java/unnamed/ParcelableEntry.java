/*
 * A ParcelWrapper that pairs an object with its serializer, and exposes a TypeMarker(3) and a
 * CREATOR for reading.
 */
package unnamed;

public final class ParcelableEntry extends ParcelWrapper {

    public static final TypeMarker typeMarker = new TypeMarker(3);
    public static final ParcelableCreator CREATOR = new ParcelableCreator();

    public ParcelableEntry(Object obj, ParcelSerializer serializer) {
        super(obj, serializer);
    }
}
