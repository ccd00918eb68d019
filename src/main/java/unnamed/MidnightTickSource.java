/*
 * Builds a single scheduled trigger for midnight and hands it to a callback as a one-element list.
 */
package unnamed;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Collections;

public class MidnightTickSource implements MidnightAlarmSource {
   public static ScheduledTrigger nextMidnightTick(Duration epochDuration) {
      LocalDateTime now = LocalDateTime.now();
      LocalDateTime afterWait = now.plus(epochDuration);
      LocalDate nextDate = afterWait.toLocalDate();
      // Midnight follows the date reached after adding the offset: at 22:00 with a 3-hour offset,
      // afterWait is 01:00 the next day, so the trigger lands at the midnight that begins the day
      // after that.
      LocalDate tomorrow = nextDate.plusDays(1L);
      LocalDateTime midnight = tomorrow.atTime(LocalTime.MIDNIGHT);
      return new ScheduledTrigger(midnight, "midnight_tick", new ChallengeFormatter(18), false);
   }

   public final void fetch(ListMergeCallback callback) {
      Duration epoch = PrefKey.TICK_OFFSET;
      ScheduledTrigger tick = nextMidnightTick(epoch);
      callback.onResult(Collections.singletonList(tick));
   }
}
