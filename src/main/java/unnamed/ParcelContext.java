package unnamed;

import java.util.HashMap;

/**
 * The instances already written to or read from one parcel, by their id, so an object that occurs
 * several times is written once and read back as one instance (Parceler's IdentityCollection).
 * While an object is being read its id holds RESERVED; meeting that id again means the object
 * graph has a loop that cannot be rebuilt.
 */
public final class ParcelContext {
    /** Marks an id whose object is still being read. */
    public static final Object RESERVED = new Object();
    public static final Object NEW_ENTRY = RESERVED;

    public final HashMap<Integer, Object> instances = new HashMap<>();

    /** The next id, holding value: an object being written, or RESERVED for one being read. */
    public int register(Object value) {
        final int id = instances.size();
        instances.put(id, value);
        return id;
    }

    public int reserveId(Object value) {
        return register(value);
    }

    /** The id of this very instance, -1 if it was not written yet. */
    public int getId(Object value) {
        for (java.util.Map.Entry<Integer, Object> entry : instances.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return -1;
    }

    public boolean containsId(int id) {
        return instances.containsKey(id);
    }

    public boolean containsRef(int id) {
        return containsId(id);
    }

    public boolean isInLoop(int id) {
        return instances.get(id) == RESERVED;
    }

    public boolean isInProgress(int id) {
        return isInLoop(id);
    }

    public void putInstance(int id, Object value) {
        instances.put(id, value);
    }

    public void put(int id, Object value) {
        instances.put(id, value);
    }
}
