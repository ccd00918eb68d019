/*
 * Immutable indicator style built from a serialization presence bitmask: width, height and color
 * are required, while stroke color and stroke width are optional. Equality and hashing cover all
 * five fields, with null optional fields contributing 0 to the hash. toString prints width and
 * height through UnsignedInt.format.
 */
package unnamed;

public final class IndicatorStyle {
    public static final IndicatorStyleCompanion Companion = new IndicatorStyleCompanion();
    public final Color2 color;
    public final int height;
    public final Color2 strokeColor;
    public final UnsignedInt strokeWidth;
    public final int width;

    public IndicatorStyle(int i, UnsignedInt widthValue, UnsignedInt heightValue, Color2 color, Color2 strokeColor, UnsignedInt strokeWidth) {
        // Bits 1, 2 and 4 mark width, height and color as present. For example, i = 5 lacks bit 2
        // (height), so the missing fields are reported through SerialUtils, and the throw null
        // stops construction even if that call returns.
        if (7 != (i & 7)) {
            SerialUtils.throwMissingFields(i, 7, IndicatorStyleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Width and height keep the raw int from UnsignedInt, so values above Integer.MAX_VALUE
        // read as negative here.
        this.width = widthValue.value;
        this.height = heightValue.value;
        this.color = color;
        // Bit 8 flags the stroke color and bit 16 the stroke width; when a bit is unset the field
        // is null whatever argument was passed.
        if ((i & 8) == 0) {
            this.strokeColor = null;
        } else {
            this.strokeColor = strokeColor;
        }
        if ((i & 16) == 0) {
            this.strokeWidth = null;
        } else {
            this.strokeWidth = strokeWidth;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndicatorStyle)) {
            return false;
        }
        IndicatorStyle indicatorStyle = (IndicatorStyle) obj;
        if (this.width != indicatorStyle.width || this.height != indicatorStyle.height || !Objects2.areEqual(this.color, indicatorStyle.color) || !Objects2.areEqual(this.strokeColor, indicatorStyle.strokeColor) || !Objects2.areEqual(this.strokeWidth, indicatorStyle.strokeWidth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Uses a 31-multiplier chain: width 2, height 3 and color hash 5 give ((2*31+3)*31 + 5)*31
        // = 2020*31 = 62620, and null stroke fields each add 0 before the next step.
        int hash = (this.color.hashCode() + (this.width * 31 + this.height) * 31) * 31;
        Color2 stroke = this.strokeColor;
        if (stroke == null) {
            i = 0;
        } else {
            i = stroke.hashCode();
        }
        int i5 = (hash + i) * 31;
        UnsignedInt strokeWidthValue = this.strokeWidth;
        if (strokeWidthValue != null) {
            return Integer.hashCode(strokeWidthValue.value) + i5;
        }
        return i5 + 0;
    }

    @Override
    public final String toString() {
        return "Indicator(width=" + UnsignedInt.format(this.width) + ", height=" + UnsignedInt.format(this.height) + ", color=" + this.color + ", strokeColor=" + this.strokeColor + ", strokeWidth=" + this.strokeWidth + ")";
    }
}
