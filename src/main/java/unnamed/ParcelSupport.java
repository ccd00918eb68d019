package unnamed;

/** Marker read before a request parcel is written (forces the parcel helpers to load). */
public final class ParcelSupport {
    public static final int initMarker = 0;

    private ParcelSupport() {
    }
}
