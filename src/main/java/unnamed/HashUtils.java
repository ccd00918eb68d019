package unnamed;

/**
 * Steps of generated hashCode methods (as Kotlin data classes compute them): each adds the hash of
 * one more field to the running hash and multiplies by the factor for the next field, i.e.
 * (hash + field.hashCode()) * factor, with 0 for a null field and 1231 / 1237 for true / false.
 * Plus two size helpers: list growth and protobuf length-delimited field size.
 */
public final class HashUtils {

    private HashUtils() {
    }

    private static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    // (int hash, field, int factor)

    public static int hashCombineString(int hash, String value, int factor) {
        return (hash + hashOf(value)) * factor;
    }

    public static int mixString(int hash, String value, int factor) {
        return (hash + hashOf(value)) * factor;
    }

    public static int combine(int hash, String value, int factor) {
        return (hash + hashOf(value)) * factor;
    }

    public static int hashCombine(int hash, String value, int factor) {
        return (hash + hashOf(value)) * factor;
    }

    public static int mixHash(int hash, String value, int factor) {
        return (hash + hashOf(value)) * factor;
    }

    public static int combineHash(int hash, Object value, int factor) {
        return (hash + hashOf(value)) * factor;
    }

    // (field, int hash, int factor)

    public static int mixHash(Object value, int hash, int factor) {
        return (hash + hashOf(value)) * factor;
    }

    public static int mixMap(Object value, int hash, int factor) {
        return (hash + hashOf(value)) * factor;
    }

    public static int addHash(Object value, int hash, int factor) {
        return (hash + hashOf(value)) * factor;
    }

    // (int hash, int factor, field)

    public static int hashCombineObject(int hash, int factor, Object value) {
        return (hash + hashOf(value)) * factor;
    }

    public static int addObjectHash(int hash, int factor, Object value) {
        return (hash + hashOf(value)) * factor;
    }

    public static int hashList(int hash, int factor, Object value) {
        return (hash + hashOf(value)) * factor;
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashCombineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int addBooleanHash(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int addHash(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** The grown capacity current * multiplier / divisor + extra, at least minimum. */
    public static int newCapacity(int current, int multiplier, int divisor, int extra, int minimum) {
        return Math.max(current * multiplier / divisor + extra, minimum);
    }

    /**
     * size plus one length-delimited protobuf field: its tag (tagSize bytes), the varint of
     * length and length bytes of value.
     */
    public static int addDelimitedSize(int length, int valueSize, int tagSize, int size) {
        int varintSize = 1;
        while ((length & ~0x7F) != 0) {
            varintSize++;
            length >>>= 7;
        }
        return size + tagSize + varintSize + valueSize;
    }
}
