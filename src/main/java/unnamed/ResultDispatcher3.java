/*
 * Forwards a result to a WeightFragment through runWhenBound, wrapped in a runnable chosen by the
 * fixed kind.
 */
package unnamed;

public final class ResultDispatcher3 implements ResultCallback2 {
   public final int kind;
   public final WeightFragment owner;

   public ResultDispatcher3(WeightFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onResult(Object result) {
      // Kinds 0 to 5 each expect one result type, and any other kind treats the result as a
      // ScreenEvent. A mismatched type throws ClassCastException before anything is queued.
      int kind = this.kind;
      WeightFragment owner = this.owner;
      switch(kind) {
      case 0:
         owner.runWhenBound(new SwitchRunnable(6, owner, (PhotoResult) result));
         break;
      case 1:
         owner.runWhenBound(new SwitchRunnable(3, owner, (ItemHolder) result));
         break;
      case 2:
         // Kinds 2 and 3 both take a WeightEntry and differ only in the last EntryRunnable
         // argument, 0 or 1.
         owner.runWhenBound(new EntryRunnable(owner, (WeightEntry) result, 0));
         break;
      case 3:
         owner.runWhenBound(new EntryRunnable(owner, (WeightEntry) result, 1));
         break;
      case 4:
         owner.runWhenBound(new SwitchRunnable(5, owner, (StreakUpdate) result));
         break;
      case 5:
         owner.runWhenBound(new SwitchRunnable(4, owner, (ConfigState) result));
         break;
      default:
         owner.runWhenBound(new SwitchRunnable(7, owner, (ScreenEvent) result));
      }

   }
}
