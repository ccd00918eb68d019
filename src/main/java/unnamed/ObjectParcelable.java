/*
 * Wraps an object for parceling through ParcelWrapper, with one shared map serializer and one
 * creator built when the class loads.
 */
package unnamed;

public final class ObjectParcelable extends ParcelWrapper {
    public static final ObjectParcelableCreator CREATOR;
    public static final ParcelableMapSerializer WRITER;

    static {
        WRITER = new ParcelableMapSerializer(0);
        CREATOR = new ObjectParcelableCreator();
    }

    public ObjectParcelable(Object obj, ParcelSerializer parcelSerializer) {
        super(obj, parcelSerializer);
    }
}
