/*
 * Checks ChallengeDay2's verdicts for a run challenge built with 3 as its first constructor
 * argument. Ticks on three days in each of four weeks, judged on day 27, accomplish it. No ticks
 * at all, judged on day 5, fail it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeDay;
import com.bradevan.data.entities.challenges.ChallengeKind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChallengeDay2Test {
    @Test
    public void threeDaysAWeekForFourWeeksAccomplishesAndTooManyMissesFails() {
        final Challenge challenge = new Challenge(3, false, false, LocalTime.of(9, 0),
                new ChallengeKind(PredefinedChallenge.RUN));
        final LocalDate start = challenge.getStartDate();
        final List<ChallengeDay> days = new ArrayList<>();
        // Offsets week * 7 + i give days 0–2, 7–9, 14–16 and 21–23 after the start, twelve ticked
        // days in all.
        for (int week = 0; week < 4; week++) {
            for (int i = 0; i < 3; i++) {
                days.add(new ChallengeDay(0, start.plusDays(week * 7 + i), OffsetDateTime.now()));
            }
        }
        // start + 27 is the last of the 28 days that the four weeks span.
        final ChallengeDay2 done = new ChallengeDay2(challenge, days, start.plusDays(27));
        assertTrue(done.isAccomplished());
        assertFalse(done.isOngoing());

        // Nothing ticked in the first five days of a 3-a-week challenge: week 1 is lost.
        final ChallengeDay2 late = new ChallengeDay2(challenge, new ArrayList<>(), start.plusDays(5));
        // Five missed dates are expected with today at start + 5 and nothing ticked, as many as
        // the days from start up to but not including today.
        assertEquals(5, late.missedDates.size());
        assertTrue(late.isFailed());
        assertEquals(0, late.getCheatDaysLeft());
    }
}
