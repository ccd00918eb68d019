package com.bradevan.data.entities.challenges;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChallengeDayTest {
    @Test
    public void jsonRoundTripKeepsDateAndOffset() throws Exception {
        ChallengeDay day = new ChallengeDay(7, LocalDate.of(2024, 2, 29),
                OffsetDateTime.of(2024, 2, 29, 8, 30, 0, 0, ZoneOffset.ofHours(1)));
        JSONObject json = day.toJson();
        assertEquals(3600000L, json.getLong("created_at_timezone_offset"));
        assertEquals(day, ChallengeDay.fromJson(new JSONObject(json.toString()), 7));
    }
}
