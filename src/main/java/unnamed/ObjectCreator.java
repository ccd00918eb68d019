package unnamed;

/** Writes an array value to a parcel. */
public interface ObjectCreator {
    void writeArrayToParcel(Object value, android.os.Parcel parcel);
}
