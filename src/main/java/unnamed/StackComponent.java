/*
 * Immutable model of a stack layout component: a required list of child components plus optional
 * layout and styling properties. The constructor takes a presence mask with one bit per field in
 * declaration order and fills each absent field with a default. Only the components bit is
 * required. equals, hashCode and toString cover all sixteen fields. childSerializers lists nested
 * serializers in the same field order, with null at positions that have no entry.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

/** Serializable stack component with its child components and layout properties. */
public final class StackComponent implements Component {
  public final List components;
  public final Boolean visible;
  public final Dimension dimension;
  public final Size size;
  public final Float spacing;
  public final Color2 backgroundColor;
  public final Background background;
  public final Spacing padding;
  public final Spacing margin;
  public final Shape shape;
  public final Border border;
  public final ShadowStyle shadow;
  public final Badge badge;
  public final Overflow overflow;
  public final List overrides;
  public final String name;

  /**
   * Bit 1<<i marks field i, counted from 0 in parameter order after seen. For example, seen 9
   * (binary 1001) means components and size were read. In that case visible stays null, dimension
   * gets its vertical default, and the other fields take their defaults.
   */
  public StackComponent(
          int seen,
          List components,
          Boolean visible,
          Dimension dimension,
          Size size,
          Float spacing,
          Color2 backgroundColor,
          Background background,
          Spacing padding,
          Spacing margin,
          Shape shape,
          Border border,
          ShadowStyle shadow,
          Badge badge,
          Overflow overflow,
          List overrides,
          String name
          ) {
    // Without the components bit, throwMissingFields reports against the descriptor. If that call
    // returns, throw null raises NullPointerException, so the constructor never finishes without
    // components.
    if (1 != (seen & 1)) {
      SerialUtils.throwMissingFields(seen, 1, StackComponentSerializer.INSTANCE.getDescriptor());
      throw null;
    } else {
      this.components = components;

      if ((seen & 2) == 0) {
        this.visible = null;
      } else {
        this.visible = visible;
      }

      if ((seen & 4) == 0) {
        // A fresh VerticalDimension(CENTER, START) is built for each instance, so instances do not
        // share it.
        this.dimension = new VerticalDimension(HorizontalAlignment.CENTER, FlexDistribution.START);
      } else {
        this.dimension = dimension;
      }

      if ((seen & 8) == 0) {
        // A fresh Size(FillConstraint, FitConstraint) is built for each instance, so instances do
        // not share it.
        this.size = new Size(new FillConstraint(), new FitConstraint());
      } else {
        this.size = size;
      }

      if ((seen & 16) == 0) {
        this.spacing = null;
      } else {
        this.spacing = spacing;
      }

      if ((seen & 32) == 0) {
        this.backgroundColor = null;
      } else {
        this.backgroundColor = backgroundColor;
      }

      if ((seen & 64) == 0) {
        this.background = null;
      } else {
        this.background = background;
      }

      // Padding (bit 128) and margin (bit 256) share the single Spacing.DEFAULT object. The
      // Companion getClass calls do not change what is assigned.
      int paddingBit = seen & 128;
      Spacing zero = Spacing.DEFAULT;
      if (paddingBit == 0) {
        Spacing.Companion.getClass();
        this.padding = zero;
      } else {
        this.padding = padding;
      }

      if ((seen & 256) == 0) {
        Spacing.Companion.getClass();
        this.margin = zero;
      } else {
        this.margin = margin;
      }

      if ((seen & 512) == 0) {
        this.shape = null;
      } else {
        this.shape = shape;
      }

      if ((seen & 1024) == 0) {
        this.border = null;
      } else {
        this.border = border;
      }

      if ((seen & 2048) == 0) {
        this.shadow = null;
      } else {
        this.shadow = shadow;
      }

      if ((seen & 4096) == 0) {
        this.badge = null;
      } else {
        this.badge = badge;
      }

      if ((seen & 8192) == 0) {
        this.overflow = null;
      } else {
        this.overflow = overflow;
      }

      // Absent overrides become EmptyLists.EMPTY rather than null.
      if ((seen & 16384) == 0) {
        this.overrides = EmptyLists.EMPTY;
      } else {
        this.overrides = overrides;
      }

      if ((seen & 32768) == 0) {
        this.name = null;
      } else {
        this.name = name;
      }
    }
  }

  @Override
  public String toString() {
    // Fields are appended in declaration order; concatToString adds name and the closing
    // parenthesis.
    StringBuilder builder = new StringBuilder("StackComponent(components=").append(this.components).append(", visible=").append(this.visible).append(", dimension=").append(this.dimension).append(", size=").append(this.size).append(", spacing=").append(this.spacing).append(", backgroundColor=").append(this.backgroundColor).append(", background=").append(this.background).append(", padding=").append(this.padding).append(", margin=").append(this.margin).append(", shape=").append(this.shape).append(", border=").append(this.border).append(", shadow=").append(this.shadow).append(", badge=").append(this.badge).append(", overflow=").append(this.overflow).append(", overrides=").append(this.overrides).append(", name=");
    return Logger3.concatToString(builder, this.name, ")");
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof StackComponent)) {
      return false;
    } else {
      StackComponent that = (StackComponent) other;
      // Fields are compared in declaration order, and the first mismatch returns false.
      if (!Objects2.areEqual(this.components, that.components)) {
        return false;
      } else if (!Objects2.areEqual(this.visible, that.visible)) {
        return false;
      } else if (!Objects2.areEqual(this.dimension, that.dimension)) {
        return false;
      } else if (!Objects2.areEqual(this.size, that.size)) {
        return false;
      } else if (!Objects2.areEqual(this.spacing, that.spacing)) {
        return false;
      } else if (!Objects2.areEqual(this.backgroundColor, that.backgroundColor)) {
        return false;
      } else if (!Objects2.areEqual(this.background, that.background)) {
        return false;
      } else if (!Objects2.areEqual(this.padding, that.padding)) {
        return false;
      } else if (!Objects2.areEqual(this.margin, that.margin)) {
        return false;
      } else if (!Objects2.areEqual(this.shape, that.shape)) {
        return false;
      } else if (!Objects2.areEqual(this.border, that.border)) {
        return false;
      } else if (!Objects2.areEqual(this.shadow, that.shadow)) {
        return false;
      } else if (!Objects2.areEqual(this.badge, that.badge)) {
        // Overflow is compared with != (by reference), while every other field goes through
        // Objects2.areEqual.
        return false;
      } else if (this.overflow != that.overflow) {
        return false;
      } else if (!Objects2.areEqual(this.overrides, that.overrides)) {
        return false;
      } else {
        if (!Objects2.areEqual(this.name, that.name)) {
          return false;
        }
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    // Components, dimension, size, padding and margin are hashed without null checks, so they must
    // be non-null; the constructor defaults keep them so when their bits are clear. Each step adds
    // a field hash and multiplies by 31, with int overflow wrapping. For example, a components
    // hash of 1 with visible null gives (1*31 + 0)*31 = 961 before dimension is added.
    int result = this.components.hashCode() * 31;
    result = (result + (this.visible == null ? 0 : this.visible.hashCode())) * 31;
    result = (this.dimension.hashCode() + result) * 31;
    result = (this.size.hashCode() + result) * 31;
    result = (result + (this.spacing == null ? 0 : this.spacing.hashCode())) * 31;
    result = (result + (this.backgroundColor == null ? 0 : this.backgroundColor.hashCode())) * 31;
    result = (result + (this.background == null ? 0 : this.background.hashCode())) * 31;
    result = (this.padding.hashCode() + result) * 31;
    result = (this.margin.hashCode() + result) * 31;
    result = (result + (this.shape == null ? 0 : this.shape.hashCode())) * 31;
    result = (result + (this.border == null ? 0 : this.border.hashCode())) * 31;
    result = (result + (this.shadow == null ? 0 : this.shadow.hashCode())) * 31;
    result = (result + (this.badge == null ? 0 : this.badge.hashCode())) * 31;
    // Overrides is folded in through HashUtils.addObjectHash with the same multiplier 31.
    result = HashUtils.addObjectHash((result + (this.overflow == null ? 0 : this.overflow.hashCode())) * 31, 31, this.overrides);
    // Name is added last and not multiplied, and a null name adds 0.
    return result + (this.name != null ? this.name.hashCode() : 0);
  }

  public static final StackComponentCompanion Companion = new StackComponentCompanion();
  /**
   * Positions match field order. Index 0 handles the component list, index 2 chooses among the
   * three Dimension subclasses, and index 14 handles the override list. Every other position is
   * null.
   */
  public static final KSerializer[] childSerializers = new KSerializer[]{new ListTypeSerializer(new ComponentSerializer()), null, new SealedClassSerializer("com.revenuecat.purchases.paywalls.components.properties.Dimension", ReflectionHolder.kotlinClass(Dimension.class), new ModelClassKey[]{ReflectionHolder.kotlinClass(HorizontalDimension.class), ReflectionHolder.kotlinClass(VerticalDimension.class), ReflectionHolder.kotlinClass(ZLayerDimension.class)}, new KSerializer[]{HorizontalDimensionSerializer.INSTANCE, VerticalDimensionSerializer.INSTANCE, ZLayerDimensionSerializer.INSTANCE}, new Annotation[0]), null, null, null, null, null, null, null, null, null, null, null, new ListTypeSerializer(ComponentOverride.Companion.serializer(PartialStackSerializer.INSTANCE)), null};
}
