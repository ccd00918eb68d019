/*
 * Checks that ChallengeDay and Challenge survive a trip through JSON. A day keeps its date and
 * time-zone offset. A challenge is read back together with its kind, which fromJson looks up in a
 * map of kinds by their ids.
 */
package com.bradevan.data.entities.challenges;

import static org.junit.Assert.assertEquals;

import com.bradevan.data.entities.PredefinedChallenge;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChallengeDayTest {
    @Test
    public void jsonRoundTripKeepsDateAndOffset() throws Exception {
        // 29 February 2024, a leap day, with a +1 hour offset.
        ChallengeDay day = new ChallengeDay(7, LocalDate.of(2024, 2, 29),
                OffsetDateTime.of(2024, 2, 29, 8, 30, 0, 0, ZoneOffset.ofHours(1)));
        JSONObject json = day.toJson();
        // The +1 hour offset is stored in milliseconds: 1 × 3600 × 1000 = 3600000.
        assertEquals(3600000L, json.getLong("created_at_timezone_offset"));
        // The 7 given to the constructor is passed to fromJson again as its second argument.
        assertEquals(day, ChallengeDay.fromJson(new JSONObject(json.toString()), 7));
    }

    @Test
    public void aChallengeWrittenToJsonIsReadBackWithItsKindFromTheKindMap() throws Exception {
        ChallengeKind kind = new ChallengeKind(PredefinedChallenge.DRINK_WATER);
        kind.setId(5);
        Challenge challenge = new Challenge(3, LocalDate.of(2024, 2, 1),
                OffsetDateTime.of(2024, 2, 1, 8, 30, 0, 0, ZoneOffset.ofHours(1)),
                5, 1, true, false, LocalTime.of(9, 30), false, kind);
        // Written with an empty list as the argument of toJson.
        JSONObject json = challenge.toJson(Collections.emptyList());
        // Key 5 matches the id set on the kind, so fromJson can find the kind when reading the
        // challenge back.
        Map<Long, ChallengeKind> kinds = Collections.singletonMap(5L, kind);
        assertEquals(challenge, Challenge.fromJson(new JSONObject(json.toString()), kinds));
    }
}
