/*
 * Transformer with five untyped slots whose meaning depends on kind. Kind 0 ignores the input and
 * builds a FilterResult from the slots. Any other kind reads the slots as a source, a sample
 * holder, a trend holder, a scale and a flag holder. It merges a newly resolved sample and
 * compares the result with the input target.
 */
package unnamed;

import java.util.Set;

public final class FunctionAdapter implements Transformer4 {
   public final Object fifth;
   public final Object first;
   public final Object fourth;
   public final int kind;
   public final Object second;
   public final Object third;

   public FunctionAdapter(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final Object transform(Object input) {
      switch(this.kind) {
      case 0:
         return new FilterResult(this.first, (Set) this.second, (Set) this.third, (Boundary) this.fourth, (Boundary) this.fifth);
      default:
         ValueSource source = (ValueSource) this.first;
         SampleHolder sampleHolder = (SampleHolder) this.second;
         TrendHolder trendHolder = (TrendHolder) this.third;
         ScaleCalc scale = (ScaleCalc) this.fourth;
         FlagHolder changedHolder = (FlagHolder) this.fifth;
         float target = (Float) input;
         Sample sample = ValueSource.resolve((RawValue) source.raw);
         // found is never changed, so the method returns false when no sample resolves and true
         // otherwise.
         boolean found = true;
         if (sample != null) {
            source.consume(sample);
            // sampleHolder must already hold a Sample, because merge is called on it.
            Sample merged = ((Sample) sampleHolder.value).merge(sample);
            sampleHolder.value = merged;
            // Converts the merged weight to metric and then to display units, and stores the
            // result in trendHolder. The flag is set when that value minus target is not near zero
            // by Objects2.isNearZero.
            changedHolder.value = !Objects2.isNearZero((trendHolder.value = scale.toDisplay(scale.toMetric(merged.weightKg))) - target);
         }

         return sample == null ? false : found;
      }
   }
}
