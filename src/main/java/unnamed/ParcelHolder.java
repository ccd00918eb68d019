package unnamed;

/**
 * A Parcelable that wraps an object written to and read from parcels; getParcel answers the object.
 */
public interface ParcelHolder extends org.parceler.ParcelWrapper<Object> {
    Object getParcel();
}
