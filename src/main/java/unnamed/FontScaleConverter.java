/*
 * Converts between sp and dp using two parallel tables of equal length. Both directions pass the
 * value and the two tables to one shared helper, and only the order of the tables differs.
 * Equality and hashing depend on the table contents.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements android.content.res.FontScaleConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fArr, float[] fArr2) {
        // Both tables must have the same length and must not be empty. Lengths 3 and 4, or two
        // empty arrays, are rejected before any field is set.
        if (fArr.length != fArr2.length || fArr.length == 0) {
            ModeSwitcher.failIllegalArgument("Array lengths must match and be nonzero");
            throw null;
        }
        // The caller's arrays are kept without copying, so changing them later changes
        // conversions, equals and hashCode.
        this.fromSpValues = fArr;
        this.toDpValues = fArr2;
    }

    @Override
    public final float convertDpToSp(float f) {
        return RoomCoroutineHelper.lookupAndInterpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float convertSpToDp(float f) {
        return RoomCoroutineHelper.lookupAndInterpolate(f, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter fontScaleConverter = (FontScaleConverter) obj;
        return Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues);
    }

    @Override
    public final int hashCode() {
        // Hash of fromSpValues times 31, plus the hash of toDpValues. It is content-based, which
        // keeps it consistent with equals.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.fromSpValues);
        arrays.getClass();
        String arrays2 = Arrays.toString(this.toDpValues);
        arrays2.getClass();
        return "FontScaleConverter{fromSpValues=".concat(arrays) + ", toDpValues=" + arrays2 + "}";
    }
}
