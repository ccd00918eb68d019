/*
 * Text unit packed into one long: a float value in the low 32 bits and a unit-type index in bits
 * 32 to 39. Only indexes 0 to 2 have an entry in UNIT_TYPES, and describe renders them as
 * "Unspecified", "<value>.sp" or "<value>.em".
 */
package unnamed;

public final class PackedTextUnit {
    public final long packedValue;

    public PackedTextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean valuesEqual(long first, long second) {
        return first == second;
    }

    // The unit type is stored in bits 32..39 of the packed value
    public static final long getUnitType(long packed) {
        // The index byte is masked out, shifted down and mapped to its UnitType; index 1 gives 1
        // shifted left by 32, which describe treats as sp.
        return UNIT_TYPES[(int) ((packed & 0xff00000000L) >>> 32)].value;
    }

    public static final float getValue(long packed) {
        // The low half holds IEEE 754 float bits, so 0x3F800000 reads back as 1.0.
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static String describe(long packed) {
        long unitType = getUnitType(packed);
        // For packed 0x1_3F800000, the type is index 1 and the value is 1.0, giving "1.0.sp"; type
        // 0 prints "Unspecified" whatever the value.
        return UnitType.valuesEqual(unitType, 0L) ? "Unspecified" : (
                UnitType.valuesEqual(unitType, 4294967296L) ? getValue(packed) + ".sp" : (
                        UnitType.valuesEqual(unitType, 8589934592L) ? getValue(packed) + ".em" : "Invalid"
                )
        );
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PackedTextUnit ? packedValue == ((PackedTextUnit) other).packedValue : false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }

    public static final UnitType[] UNIT_TYPES = new UnitType[]{new UnitType(0L), new UnitType(4294967296L), new UnitType(8589934592L)};
    /**
     * Type 0 makes describe return "Unspecified", and NaN fills the value half.
     */
    public static final long UNSPECIFIED = (Float.floatToRawIntBits(Float.NaN) & 0xffffffffL) | 0L; // NaN bits in the low half, type 0
}
