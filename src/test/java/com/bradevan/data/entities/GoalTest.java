/*
 * Checks that a Goal survives a trip through backup JSON, and that reading JSON with optional keys
 * missing gives the defaults.
 */
package com.bradevan.data.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

/** Goals go into backups as JSON and come back from a restore. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GoalTest {
    /**
     * A fixed +2 hour offset, so the round trip must keep an offset other than UTC.
     */
    private static final OffsetDateTime CREATED = OffsetDateTime.of(2024, 3, 1, 9, 0, 0, 0, ZoneOffset.ofHours(2));

    @Test
    public void backupJsonRoundTripKeepsEveryField() throws Exception {
        Goal goal = new Goal(5, LocalDate.of(2024, 3, 1), 72.5f, 1, CREATED, LocalDate.of(2024, 9, 1),
                GoalObjective.GAIN_WEIGHT, true, 4, -0.5f);
        // Parsing the text again makes the test read what a backup file would hold, not the live
        // JSON object.
        JSONObject json = new JSONObject(goal.toJson().toString());
        // The pace passed as −0.5 is written as 0.5 under weekly_pace.
        assertEquals(0.5, json.getDouble("weekly_pace"), 1e-6);
        assertEquals(goal, Goal.fromJson(json));
    }

    @Test
    public void missingOptionalKeysFallBackToDefaults() throws Exception {
        JSONObject json = new Goal(5, LocalDate.of(2024, 3, 1), 72.5f, 1, CREATED, null,
                GoalObjective.GAIN_WEIGHT, false, 0, null).toJson();
        // GAIN_WEIGHT was written, so reading LOSE_WEIGHT back shows that fromJson falls back to
        // it when the key is missing.
        json.remove("objective");
        Goal restored = Goal.fromJson(json);
        assertEquals(GoalObjective.LOSE_WEIGHT, restored.getObjective());
        assertNull(restored.getPace());
        assertNull(restored.getEndDate());
        assertFalse(restored.areCheckpointsEnabled());
    }
}
