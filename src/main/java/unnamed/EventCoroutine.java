/*
 * Suspend block that, run inside an EventScope, dispatches that scope target's current state
 * together with the stored timestamp. combine makes a fresh copy bound to the scope via create and
 * runs it once with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EventCoroutine extends TypedElement implements ObjectPairFunction {
   public Object data;
   public final long timestamp;

   public EventCoroutine(long timestamp, Continuation completion) {
      super(2, completion);
      this.timestamp = timestamp;
   }

   @Override
   public final Object combine(Object scope, Object completion) {
      EventScope eventScope = (EventScope)scope;
      EventCoroutine coroutine = (EventCoroutine)this.create(eventScope, (Continuation) completion);
      UnitValue unit = UnitValue.UNIT;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      EventCoroutine coroutine = new EventCoroutine(this.timestamp, completion);
      coroutine.data = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown before any dispatch happens. data must already hold the
      // EventScope given to create.
      FieldOps.throwOnFailure(result);
      EventTarget target = ((EventScope)this.data).target;
      target.dispatch(target.state, this.timestamp, 1);
      return UnitValue.UNIT;
   }
}
