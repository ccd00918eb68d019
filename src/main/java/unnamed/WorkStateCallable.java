/*
 * Callable that works on a WorkTask in one of two modes. Kind 0 reports whether the task's work
 * spec counts as scheduled. Any other kind moves an ENQUEUED work spec to RUNNING, runs a database
 * call keyed by the id and updates its flags. It reports whether it did so.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WorkStateCallable implements Callable {
   public final int kind;
   public final WorkTask task;

   public WorkStateCallable(WorkTask task, int kind) {
      this.kind = kind;
      this.task = task;
   }

   @Override
   public final Object call() {
      int kind = this.kind;
      WorkInfoState enqueued = WorkInfoState.ENQUEUED;
      WorkTask task = this.task;
      switch(kind) {
      case 0: {
         WorkSpec spec = task.spec;
         Boolean scheduled;
         // Any state other than ENQUEUED gives TRUE.
         if (spec.state != enqueued) {
            int mode = ForceStopRunnable.MODE;
            KeyHolder.getInstance().getClass();
            scheduled = Boolean.TRUE;
         } else if (!spec.isPeriodic() && (spec.state != enqueued || spec.runAttemptCount <= 0) || System.currentTimeMillis() >= spec.calculateNextRunTime()) {
            // FALSE when the spec is not periodic and has no run attempts, or when its next run
            // time has passed. The state is ENQUEUED here, so the inner state test is always
            // false.
            scheduled = Boolean.FALSE;
         } else {
            KeyHolder holder = KeyHolder.getInstance();
            int mode = ForceStopRunnable.MODE;
            holder.getClass();
            scheduled = Boolean.TRUE;
         }

         return scheduled;
      }
      default: {
         WorkDao dao = task.dao;
         String workSpecId = task.workSpecId;
         WorkInfoState state = dao.getState(workSpecId);
         boolean started = false;
         // Only ENQUEUED work is started. Any other state, including null, leaves the spec
         // untouched and returns false.
         if (state == enqueued) {
            dao.setState(WorkInfoState.RUNNING, workSpecId);
            ((Number) RoomCoroutineHelper.execute(dao.database, false, true, new StringKeyFunction(workSpecId, 17))).intValue();
            // The writes happen in this order: the state change, then the database call, then the
            // flags update.
            dao.updateFlags(-256, workSpecId);
            started = true;
         }

         return started;
      }
      }
   }
}
