/*
 * Keeps the state of TodayHabits.todayHabitSequence across suspension: two saved arguments, the
 * last result and label. invokeSuspend stores the result, sets the top bit of label and calls the
 * function again with this.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation11 extends ContinuationImpl {
  public SequenceSource firstParam;

  public StoredValue secondParam;

  public Object result;

  public int label;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return TodayHabits.todayHabitSequence(null, null, this);
  }

  public SuspendContinuation11(Continuation completion) {
    super(completion);
  }
}
