package unnamed;

/**
 * Style of a page control: position, spacing, padding, margin, optional
 * background color, shape, border and shadow, and the styles of the active
 * and default indicators.
 *
 * @property position The location of the pager.
 * @property spacing The optional spacing between the indicators.
 * @property padding The padding; {@code DimensionValue.DEFAULT} when not given.
 * @property margin The margin; {@code DimensionValue.DEFAULT} when not given.
 * @property backgroundColor The optional background color.
 * @property shape The optional shape.
 * @property border The optional border.
 * @property shadow The optional shadow.
 * @property active The style applied to the active indicator element.
 * @property defaultValue The style applied to the default indicator element.
 */
public final class PageControl {
    public static final PageControlCompanion Companion = new PageControlCompanion();

    public final Edge position;
    public final Integer spacing;
    public final DimensionValue padding;
    public final DimensionValue margin;
    public final ColorValue backgroundColor;
    public final ShapeStyle shape;
    public final Border border;
    public final ShadowStyle shadow;
    public final IndicatorStyle active;
    public final IndicatorStyle defaultValue;

    /**
     * flags holds one bit per field in declaration order: position 1, spacing 2, padding 4, margin
     * 8, backgroundColor 16, shape 32, border 64, shadow 128, active 256, default 512. A clear bit
     * means the field was absent, and the passed argument is ignored in favour of the default.
     */
    public PageControl(int flags, Edge position, Integer spacing, DimensionValue padding, DimensionValue margin, ColorValue backgroundColor, ShapeStyle shape, Border border, ShadowStyle shadow, IndicatorStyle active, IndicatorStyle defaultValue) {
        // position, active and default are required
        if (769 != (flags & 0x00000301)) {
            // 769 is 0x301 = 1 + 256 + 512, the bits of position, active and default. If any of
            // them is missing, construction never gets past this point.
            ObjectFactory.throwMissingFields(flags, 769, PageControlSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.position = position;
        if ((flags & 2) == 0) this.spacing = null;
        else this.spacing = spacing;
        if ((flags & 4) == 0) {
            DimensionValue.Companion.getClass();
            // Absent padding and margin fall back to the shared DimensionValue.DEFAULT rather than
            // null, so hashCode can dereference them directly.
            this.padding = DimensionValue.DEFAULT;
        } else this.padding = padding;
        if ((flags & 8) == 0) {
            DimensionValue.Companion.getClass();
            this.margin = DimensionValue.DEFAULT;
        } else this.margin = margin;
        if ((flags & 16) == 0) this.backgroundColor = null;
        else this.backgroundColor = backgroundColor;
        if ((flags & 32) == 0) this.shape = null;
        else this.shape = shape;
        if ((flags & 64) == 0) this.border = null;
        else this.border = border;
        if ((flags & 128) == 0) this.shadow = null;
        else this.shadow = shadow;
        this.active = active;
        this.defaultValue = defaultValue;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PageControl)) return false;
        final PageControl that = (PageControl) obj;
        if (this.position != that.position) return false;
        if (!Objects2.equal(this.spacing, that.spacing)) return false;
        if (!Objects2.equal(this.padding, that.padding)) return false;
        if (!Objects2.equal(this.margin, that.margin)) return false;
        if (!Objects2.equal(this.backgroundColor, that.backgroundColor)) return false;
        if (!Objects2.equal(this.shape, that.shape)) return false;
        if (!Objects2.equal(this.border, that.border)) return false;
        if (!Objects2.equal(this.shadow, that.shadow)) return false;
        if (!Objects2.equal(this.active, that.active)) return false;
        if (!Objects2.equal(this.defaultValue, that.defaultValue)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the order equals compares them. Position, padding, margin, active
        // and default are dereferenced directly, and nullable fields count as 0. Adding a field
        // means updating equals, hashCode and toString together.
        int result = this.position.hashCode() * 31;
        result = (result + (spacing == null ? 0 : spacing.hashCode())) * 31;
        result = (padding.hashCode() + result) * 31;
        result = (margin.hashCode() + result) * 31;
        result = (result + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31;
        result = (result + (shape == null ? 0 : shape.hashCode())) * 31;
        result = (result + (border == null ? 0 : border.hashCode())) * 31;
        result = (result + (shadow == null ? 0 : shadow.hashCode())) * 31;
        result = (this.active.hashCode() + result) * 31;
        return this.defaultValue.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The last field prints as "default", not as its field name.
        return "PageControl(position=" + position + ", spacing=" + spacing + ", padding=" + padding + ", margin=" + margin
                + ", backgroundColor=" + backgroundColor + ", shape=" + shape + ", border=" + border + ", shadow=" + shadow + ", active=" + active
                + ", default=" + defaultValue + ")";
    }
}
