/*
 * Holds a set of optional style settings for a tabs component, where a null field means not set.
 * The constructor takes a bit mask that names which arguments count, so callers can pass
 * placeholders for the rest. equals, hashCode and toString all cover the same nine fields in the
 * same order, so a new field needs all three plus its own mask bit. Companion holds a
 * SerializerProvider10 instance.
 */
package unnamed;

public final class PartialTabsComponent implements PartialComponentSpec {
    public static final SerializerProvider10 Companion = new SerializerProvider10();
    public final Boolean visible;
    public final Size size;
    public final Spacing padding;
    public final Spacing margin;
    public final ColorValue backgroundColor;
    public final Background background;
    public final Shape shape;
    public final Border border;
    public final ShadowStyle shadow;

    // Each bit of mask marks a field that was supplied; missing fields take their defaults.
    public PartialTabsComponent(int mask, Boolean visible, Size size, Spacing padding, Spacing margin,
                                ColorValue backgroundColor, Background background, Shape shape,
                                Border border, ShadowStyle shadow) {
        // visible is the only field whose default is Boolean.TRUE instead of null. Example: mask 2
        // keeps the given size, sets visible to TRUE and leaves the other seven fields null; mask
        // 511 keeps all nine arguments.
        this.visible = (mask & 1) == 0 ? Boolean.TRUE : visible;
        if ((mask & 2) == 0) {
            this.size = null;
        } else {
            this.size = size;
        }
        if ((mask & 4) == 0) {
            this.padding = null;
        } else {
            this.padding = padding;
        }
        if ((mask & 8) == 0) {
            this.margin = null;
        } else {
            this.margin = margin;
        }
        if ((mask & 16) == 0) {
            this.backgroundColor = null;
        } else {
            this.backgroundColor = backgroundColor;
        }
        if ((mask & 32) == 0) {
            this.background = null;
        } else {
            this.background = background;
        }
        if ((mask & 64) == 0) {
            this.shape = null;
        } else {
            this.shape = shape;
        }
        if ((mask & 128) == 0) {
            this.border = null;
        } else {
            this.border = border;
        }
        if ((mask & 256) == 0) {
            this.shadow = null;
        } else {
            this.shadow = shadow;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartialTabsComponent)) {
            return false;
        }
        PartialTabsComponent that = (PartialTabsComponent) other;
        // Comparison stops at the first field that differs, in the same field order that hashCode
        // uses.
        if (!Objects2.areEqual(this.visible, that.visible)) {
            return false;
        }
        if (!Objects2.areEqual(this.size, that.size)) {
            return false;
        }
        if (!Objects2.areEqual(this.padding, that.padding)) {
            return false;
        }
        if (!Objects2.areEqual(this.margin, that.margin)) {
            return false;
        }
        if (!Objects2.areEqual(this.backgroundColor, that.backgroundColor)) {
            return false;
        }
        if (!Objects2.areEqual(this.background, that.background)) {
            return false;
        }
        if (!Objects2.areEqual(this.shape, that.shape)) {
            return false;
        }
        if (!Objects2.areEqual(this.border, that.border)) {
            return false;
        }
        if (!Objects2.areEqual(this.shadow, that.shadow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hash stays 0 and stands in for a null shadow at the end.
        int hash = 0;
        Boolean visible = this.visible;
        // Each step adds the next field's hash, using 0 for null, then multiplies by 31; int
        // arithmetic wraps on overflow.
        int hash1 = (visible == null ? 0 : visible.hashCode()) * 31;
        Size size = this.size;
        int hash2 = (hash1 + (size == null ? 0 : size.hashCode())) * 31;
        Spacing padding = this.padding;
        int hash3 = (hash2 + (padding == null ? 0 : padding.hashCode())) * 31;
        Spacing margin = this.margin;
        int hash4 = (hash3 + (margin == null ? 0 : margin.hashCode())) * 31;
        ColorValue backgroundColor = this.backgroundColor;
        int hash5 = (hash4 + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31;
        Background background = this.background;
        int hash6 = (hash5 + (background == null ? 0 : background.hashCode())) * 31;
        Shape shape = this.shape;
        int hash7 = (hash6 + (shape == null ? 0 : shape.hashCode())) * 31;
        Border border = this.border;
        int hash8 = (hash7 + (border == null ? 0 : border.hashCode())) * 31;
        ShadowStyle shadow = this.shadow;
        // The last field is added without a multiply, so the result is the sum of each field's
        // hash times 31 raised to the number of fields after it. With only shadow set, the result
        // is shadow's own hash.
        return hash8 + (shadow != null ? shadow.hashCode() : hash);
    }

    @Override
    public final String toString() {
        // Lists every field by name and prints null for fields that are not set.
        return "PartialTabsComponent(visible=" + this.visible + ", size=" + this.size + ", padding=" + this.padding + ", margin=" + this.margin + ", backgroundColor=" + this.backgroundColor + ", background=" + this.background + ", shape=" + this.shape + ", border=" + this.border + ", shadow=" + this.shadow + ")";
    }
}
