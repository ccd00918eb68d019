package unnamed;

/** The identities of the objects of one parcel (see ParcelIdentityMap). */
public final class IdentityMap extends ParcelIdentityMap {
}
