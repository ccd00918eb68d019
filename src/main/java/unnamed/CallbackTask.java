/*
 * Task whose invoke runs one of four unrelated actions chosen by kind, reading its four stored
 * objects as different types in each case. Kind 0 reruns content with recorder and host state
 * swapped for the call. Kind 1 restarts a float animation when its endpoints change. Kind 2 pushes
 * three values into view state holders. Any other kind moves a work item to the foreground and
 * sends a notify intent to the system foreground service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.List;
import java.util.UUID;

public final class CallbackTask implements StaticProvidable {
  public final Object target;

  public final Object source;

  public final Object extra;

  public final Object extra2;

  public final int kind;

  /**
   * Arguments are stored in order as target, source, extra and extra2; their real types depend on
   * kind.
   */
  public CallbackTask(Object target, Object extra, Object extra2, Object extra3, int kind) {
    this.kind = kind;
    this.target = target;
    this.source = extra;
    this.extra = extra2;
    this.extra2 = extra3;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        TimestampedEntity host = (TimestampedEntity) target;
        sl0 newTarget = (sl0) source;
        Frame frame = (Frame) extra;
        EventWrapper event = (EventWrapper) extra2;
        ChangeRecorder recorder = host.recorder;
        // Each swapped field is restored in a finally block, so host and recorder get their prior
        // values back even if runContent throws. Restores run in reverse order of the swaps.
        sl0 previousTarget = recorder.target;
        try {
          recorder.target = newTarget;
          Frame previousFrame = host.frame;
          int[] previousCounts = host.counts;
          OffsetMap previousOffsets = host.offsets;
          // counts and offsets are cleared to null for the nested run rather than given new
          // values.
          host.counts = null;
          host.offsets = null;
          try {
            host.frame = frame;
            boolean previousEnabled = recorder.enabled;
            try {
              // Recording is off while the content runs, and the previous flag is put back
              // afterwards.
              recorder.enabled = false;
              host.runContent(event.content, event.state, event.argument, true);
            } finally {
              recorder.enabled = previousEnabled;
            }
          } finally {
            host.frame = previousFrame;
            host.counts = previousCounts;
            host.offsets = previousOffsets;
          }
        } finally {
          recorder.target = previousTarget;
        }
        return UnitValue.UNIT;
      }
      case 1: {
        Float newStart = (Float) target;
        AnimatableFloatState state = (AnimatableFloatState) source;
        Float newTarget = (Float) extra;
        Spec spec = (Spec) extra2;
        // Only a changed start or target rebuilds the animation; equal values leave the current
        // state untouched.
        if (!newStart.equals(state.initialValue) || !newTarget.equals(state.targetValue)) {
          state.initialValue = newStart;
          state.targetValue = newTarget;
          state.animatable = new AnimatedValue(spec, UriUtils.DEFAULT_EASING, newStart, newTarget, null);
          state.owner.isAnimatingState.setValue(Boolean.TRUE);
          state.isAnimating = false;
          state.hasStarted = true;
        }
        return UnitValue.UNIT;
      }
      case 2: {
        ViewState viewState = (ViewState) target;
        ViewValue value = (ViewValue) source;
        List list = (List) extra;
        List list2 = (List) extra2;
        viewState.valueState.setValue(value);
        viewState.listState.setValue(list);
        viewState.secondListState.setValue(list2);
        return UnitValue.UNIT;
      }
      default:
        WorkDatabaseHolder holder = (WorkDatabaseHolder) target;
        UUID uuid = (UUID) source;
        gb2 foregroundInfo = (gb2) extra;
        Context context = (Context) extra2;
        String uuid2 = uuid.toString();
        se7 workSpec = holder.workSpecs.find(uuid2);
        // A missing work spec, or one in a terminal state, goes to the else branch, which fails
        // with an illegal-state message.
        if (workSpec != null && !workSpec.b.isTerminal()) {
          ListenerRegistry2 registry = holder.registry;
          // Under the registry lock, the pending task for this id moves into the foreground map. A
          // wake lock is created and acquired only if none is held yet.
          synchronized (registry.lock) {
            KeyHolder.get().getClass();
            WorkTask workTask = (WorkTask) registry.pendingTasks.remove(uuid2);
            if (workTask != null) {
              if (registry.wakeLock == null) {
                PowerManager.WakeLock newWakeLock = v47.a(registry.appContext);
                registry.wakeLock = newWakeLock;
                newWakeLock.acquire();
              }
              registry.foregroundTasks.put(uuid2, workTask);
              Intent intent = ForegroundIntents.createStartIntent(registry.appContext, AppUtils.copyState(workTask.spec), foregroundInfo);
              registry.appContext.startForegroundService(intent);
            }
          }
          de7 generationalId = AppUtils.copyState(workSpec);
          int serviceType = ForegroundIntents.DEFAULT_TYPE;
          // Whether or not a pending task was found, an ACTION_NOTIFY intent carries the
          // notification id, service type, notification, and work id with generation to the
          // foreground service.
          Intent intent = new Intent(context, SystemForegroundService.class);
          intent.setAction("ACTION_NOTIFY");
          intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
          intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
          intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
          intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
          intent.putExtra("KEY_GENERATION", generationalId.b);
          context.startService(intent);
          return null;
        } else {
          ModeSwitcher.failIllegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
          return null;
        }
    }
  }
}
