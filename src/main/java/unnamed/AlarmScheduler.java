package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import java.time.ZoneId;
import java.util.List;

/**
 * Sets an AlarmManager alarm for each trigger; a later trigger with the same PendingIntent
 * replaces the earlier one. Exact triggers use an exact alarm when the app may set one.
 */
public class AlarmScheduler implements SchedulerService {
    public final Context context;

    public AlarmScheduler(Context context) {
        this.context = context;
    }

    @Override
    public final void scheduleAll(List<ScheduledTrigger> triggers) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarms == null) {
            return;
        }
        for (ScheduledTrigger trigger : triggers) {
            long at = trigger.time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            PendingIntent intent = trigger.intentProvider.createPendingIntent(context);
            AppUtils3.logTimedEvent("Alarm " + trigger.tag + " set at " + trigger.time);
            if (trigger.exact && alarms.canScheduleExactAlarms()) {
                alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, intent);
            } else {
                alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, intent);
            }
        }
    }
}
