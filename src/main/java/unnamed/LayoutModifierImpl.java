/*
 * Layout modifier that hands child measurement to a stored three-argument function, wrapping the
 * packed constraints long in Constraints2 before the call and casting the result to RequestState2.
 */
package unnamed;

public final class LayoutModifierImpl extends BaseItem implements ChildMeasurer {
   public Combiner3 measureBlock;

   @Override
   public final RequestState2 layoutChild(MeasureScope scope, KeyedSource measurable, long constraints) {
      return (RequestState2)this.measureBlock.combine(scope, measurable, new Constraints2(constraints));
   }

   @Override
   public final String toString() {
      return (new StringBuilder("LayoutModifierImpl(measureBlock=")).append(this.measureBlock).append(')').toString();
   }
}
