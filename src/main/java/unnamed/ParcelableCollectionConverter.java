/*
 * Chooses, by the kind fixed at construction, which empty collection d() returns and whose class
 * loader y uses to read a parcelable back, while z writes a value the same way for every kind.
 * Values read pass through pk4.a and values written through pk4.b.
 */
package unnamed;

import android.os.Parcel;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.TreeSet;

/**
 * Parcel converter for common collections (List, Set); the type selects the collection kind.
 */
public final class ParcelableCollectionConverter extends ei2 {

    /**
     * Kinds 0 to 2 pick specific branches; any other value, negatives included, falls to the
     * default branch.
     */
    public final int type;

    public ParcelableCollectionConverter(int paramType) {
        super();
        this.type = paramType;
    }

    @Override
    public final Collection d() {
        // For example kind 1 yields a LinkedList, and kind 7 a TreeSet, whose elements then need a
        // natural order.
        switch (this.type) {
            case 0: {
                return new LinkedHashSet();
            }
            case 1: {
                return new LinkedList();
            }
            case 2: {
                return new HashSet();
            }
            default: {
                return new TreeSet();
            }
        }
    }

    @Override
    public final Object y(Parcel parcel) {
        // For example kind 5 reads with the class loader of y94.
        switch (this.type) {
            case 0: {
                return pk4.a(parcel.readParcelable(c94.class.getClassLoader()));
            }
            case 1: {
                return pk4.a(parcel.readParcelable(e94.class.getClassLoader()));
            }
            case 2: {
                return pk4.a(parcel.readParcelable(o94.class.getClassLoader()));
            }
            default: {
                return pk4.a(parcel.readParcelable(y94.class.getClassLoader()));
            }
        }
    }

    @Override
    public final void z(Object value, Parcel parcel) {
        // Every branch writes with flags 0.
        switch (this.type) {
            case 0: {
                parcel.writeParcelable(pk4.b(value), 0);
                break;
            }
            case 1: {
                parcel.writeParcelable(pk4.b(value), 0);
                break;
            }
            case 2: {
                parcel.writeParcelable(pk4.b(value), 0);
                break;
            }
            default: {
                parcel.writeParcelable(pk4.b(value), 0);
                break;
            }
        }
    }
}
