/*
 * ParcelWrapper subclass whose static CREATOR is the field Android's Parcelable machinery looks up
 * when unparceling.
 */
package unnamed;

public final class ParcelableWrapper extends ParcelWrapper {
    public static final TypeMarker DEFAULT_LOADER = new TypeMarker(1);
    public static final ParcelCreator CREATOR = new ParcelCreator();

    public ParcelableWrapper(Object t, ParcelSerializer ss) {
        super(t, ss);
    }
}
