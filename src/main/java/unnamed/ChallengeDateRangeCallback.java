/*
 * Turns a looked-up challenge into a DateRange from its start date to its max date and passes it
 * to the wrapped callback, or passes null when no challenge arrived.
 */
package unnamed;

import com.bradevan.data.entities.DateRange;
import com.bradevan.data.entities.challenges.Challenge;

public class ChallengeDateRangeCallback implements ResultCallback2 {
   public final ResultCallback2 callback;

   /**
    * The presenter argument is not stored; only the downstream callback is kept.
    */
   public ChallengeDateRangeCallback(ChallengeCalendarPresenter presenter, ResultCallback2 callback) {
      this.callback = callback;
   }

   @Override
   public final void onResult(Object result) {
      Challenge challenge = (Challenge)result;
      ResultCallback2 callback = this.callback;
      if (challenge != null) {
         callback.onResult(new DateRange(challenge.getStartDate(), challenge.getMaxDate()));
      } else {
         callback.onResult(null);
      }

   }
}
