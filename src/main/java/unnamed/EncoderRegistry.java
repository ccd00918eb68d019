/*
 * Builds, once when the class initialises, a lookup from Kotlin class references to serializer
 * singletons for strings, primitives, primitive arrays, unsigned types, the unit type and Void.
 * Some entries are each added inside their own try, so a class that cannot be loaded drops only
 * its own entry and the rest of the table still builds. Callers read the finished table through
 * ENCODERS.
 */
package unnamed;

public abstract class EncoderRegistry {
    /**
     * Assigned once from the built map at the end of the static block; nothing here adds to it
     * afterwards.
     */
    public static final MutableClassMap ENCODERS;

    static {
        MutableClassMap map = new MutableClassMap();
        // Keys come from ReflectionHolder.kotlinClass, so a primitive such as char and its array
        // char[] are separate keys with different serializers.
        map.put(ReflectionHolder.kotlinClass(String.class), StringSerializer.INSTANCE);
        map.put(ReflectionHolder.kotlinClass(char.class), CharSerializer.INSTANCE);
        map.put(ReflectionHolder.kotlinClass(char[].class), CharArraySerializer.INSTANCE);
        map.put(ReflectionHolder.kotlinClass(double.class), DoubleSerializer.INSTANCE);
        map.put(ReflectionHolder.kotlinClass(double[].class), DoubleArrayAdapter.INSTANCE);
        map.put(ReflectionHolder.kotlinClass(float.class), FloatSerializer.INSTANCE);
        map.put(ReflectionHolder.kotlinClass(float[].class), FloatArraySerializer.INSTANCE);
        map.put(ReflectionHolder.kotlinClass(long.class), LongSerializer.INSTANCE);
        map.put(ReflectionHolder.kotlinClass(long[].class), LongArraySerializer.INSTANCE);
        map.put(ReflectionHolder.kotlinClass(UnsignedLong.class), UnsignedLongSerializer.INSTANCE);
        map.put(ReflectionHolder.kotlinClass(int.class), IntSerializer.INSTANCE);
        map.put(ReflectionHolder.kotlinClass(int[].class), IntArraySerializer.INSTANCE);
        map.put(ReflectionHolder.kotlinClass(UnsignedInt.class), UnsignedIntSerializer.INSTANCE);
        map.put(ReflectionHolder.kotlinClass(short.class), ShortSerializer.INSTANCE);
        map.put(ReflectionHolder.kotlinClass(short[].class), ShortArrayTypeAdapter.instance);
        map.put(ReflectionHolder.kotlinClass(UnsignedShort.class), UnsignedShortSerializer.INSTANCE);
        map.put(ReflectionHolder.kotlinClass(byte.class), ByteTypeAdapter.INSTANCE);
        map.put(ReflectionHolder.kotlinClass(byte[].class), ByteArrayTypeAdapter.INSTANCE);
        map.put(ReflectionHolder.kotlinClass(UnsignedByte.class), UnsignedByteSerializer.INSTANCE);
        map.put(ReflectionHolder.kotlinClass(boolean.class), BooleanSerializer.INSTANCE);
        map.put(ReflectionHolder.kotlinClass(boolean[].class), BooleanArraySerializer.INSTANCE);
        map.put(ReflectionHolder.kotlinClass(UnitValue.class), UnitSerializer.INSTANCE);
        map.put(ReflectionHolder.kotlinClass(Void.class), VoidSerializer.INSTANCE);
        try {
            // This branch never runs; it only makes the checked ClassNotFoundException a possible
            // throw, which Java requires before the exception can be caught below.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            ClassReference modelKeyClass = ReflectionHolder.kotlinClass(ModelKeyHolder.class);
            // reading the field initialises ModelKeyHolder before it is registered
            int key = ModelKeyHolder.KEY;
            map.put(modelKeyClass, ModelSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(ReflectionHolder.kotlinClass(UnsignedIntArray.class), UnsignedIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e2) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(ReflectionHolder.kotlinClass(UnsignedLongArray.class), UnsignedLongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e3) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(ReflectionHolder.kotlinClass(UnsignedShortArray.class), UnsignedShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e4) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(ReflectionHolder.kotlinClass(UnsignedByteArray.class), UnsignedByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e5) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Uuid is handled the same way: if it cannot be loaded, the table simply has no entry
            // for it.
            map.put(ReflectionHolder.kotlinClass(Uuid.class), UuidSerializer.instance);
        } catch (NoClassDefFoundError | ClassNotFoundException e6) {
        }
        // Class initialisation runs once per class loader under a JVM lock, so concurrent first
        // reads all see the one finished map.
        ENCODERS = map.build();
    }
}
