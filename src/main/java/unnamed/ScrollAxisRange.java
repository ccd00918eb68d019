/*
 * Describes a scroll axis through two callbacks that supply the current and maximum values when
 * asked.
 */
package unnamed;

public final class ScrollAxisRange {
   public final Callback6 value;
   public final Callback6 maxValue;

   public ScrollAxisRange(Callback6 value, Callback6 maxValue) {
      this.value = value;
      this.maxValue = maxValue;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ScrollAxisRange(value=");
      // Both callbacks run on every toString call, so the text shows live values; each must return
      // a Number.
      builder.append(((Number)this.value.invoke()).floatValue());
      builder.append(", maxValue=");
      builder.append(((Number)this.maxValue.invoke()).floatValue());
      builder.append(", reverseScrolling=false)");
      return builder.toString();
   }
}
