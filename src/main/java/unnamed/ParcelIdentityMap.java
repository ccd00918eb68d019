package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The objects already written to or read from one parcel, each under its identity (its index
 * here). A repeated object is written as its identity only. While an object is being read its slot
 * holds PLACEHOLDER, so a reference back to it is detected as a loop.
 */
public class ParcelIdentityMap {
    public static final Object PLACEHOLDER = new Object();
    public static final Object PENDING = PLACEHOLDER;
    public static final Object RESERVATION = PLACEHOLDER;
    public static final Object RESERVED = PLACEHOLDER;

    public final List<Object> entries = new ArrayList<>();
    public final List<Object> instances = entries;
    public final List<Object> values = entries;

    /** Identity 0 is null, so a null field is written and read back as that identity. */
    public ParcelIdentityMap() {
        entries.add(null);
    }

    /** The identity of the object (compared by reference), or -1 when it is not here yet. */
    public final int getKey(Object object) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i) == object) {
                return i;
            }
        }
        return -1;
    }

    public final int idOf(Object object) {
        return getKey(object);
    }

    public final int getId(Object object) {
        return getKey(object);
    }

    public final int findId(Object object) {
        return getKey(object);
    }

    /** Adds the object under a new identity and answers it. */
    public final int add(Object object) {
        entries.add(object);
        return entries.size() - 1;
    }

    public final int assignId(Object object) {
        return add(object);
    }

    public final int reserveId(Object object) {
        return add(object);
    }

    public final int reserve(Object object) {
        return add(object);
    }

    public final int putKey(Object object) {
        return add(object);
    }

    public final int register(Object object) {
        return add(object);
    }

    /** Stores the object under the identity, growing the map when the identity is new. */
    public final void put(int identity, Object object) {
        while (entries.size() <= identity) {
            entries.add(null);
        }
        entries.set(identity, object);
    }

    public final void putInstance(int identity, Object object) {
        put(identity, object);
    }

    public final boolean containsKey(int identity) {
        return identity >= 0 && identity < entries.size();
    }

    public final boolean containsId(int identity) {
        return containsKey(identity);
    }

    public final boolean hasId(int identity) {
        return containsKey(identity);
    }

    public final boolean contains(int identity) {
        return containsKey(identity);
    }

    /** True while the object of the identity is still being read. */
    public final boolean isReserved(int identity) {
        return containsKey(identity) && entries.get(identity) == PLACEHOLDER;
    }

    public final boolean isInProgress(int identity) {
        return isReserved(identity);
    }

    public final boolean isLoop(int identity) {
        return isReserved(identity);
    }

    public final boolean isKeySealed(int identity) {
        return isReserved(identity);
    }

    public final boolean isInLoop(int identity) {
        return isReserved(identity);
    }

    public final boolean isLooping(int identity) {
        return isReserved(identity);
    }
}
