package unnamed;

/** A Parcelable wrapping a parcelled object (see ParcelHolder). */
public interface hk4 extends ParcelHolder {
}
