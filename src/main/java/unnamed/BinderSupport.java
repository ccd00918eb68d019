package unnamed;

/** Marker read before a binder call parcel is written (forces the binder helpers to load). */
public final class BinderSupport {
    public static final int initMarker = 0;

    private BinderSupport() {
    }
}
