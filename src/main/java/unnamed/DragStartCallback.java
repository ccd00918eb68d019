/*
 * Launches a DragStartBlock in a TaskScope when given a start value, passing along the fixed
 * distance, drag state and callback.
 */
package unnamed;

public final class DragStartCallback implements ObjectPairFunction {
   public final float distance;
   public final TaskScope scope;
   public final DragState state;
   public final DragCallback callback;

   public DragStartCallback(TaskScope scope, float distance, DragState state, DragCallback callback) {
      this.scope = scope;
      this.distance = distance;
      this.state = state;
      this.callback = callback;
   }

   @Override
   public final Object combine(Object first, Object second) {
      // Only the first argument feeds the block, and it must be a Float or the cast throws.
      float value = (Float) first;
      second = (Float) second;
      DragStartBlock block = new DragStartBlock(value, this.distance, this.state, this.callback, null);
      // The launch returns at once, so the callback yields UNIT whether or not the block has run.
      TransactionUtils.launch(this.scope, null, null, block, 3);
      return UnitValue.UNIT;
   }
}
