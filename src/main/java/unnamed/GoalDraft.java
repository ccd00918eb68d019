/*
 * Flattens a Goal into mutable primitive fields and rebuilds a Goal from them. The Goal
 * constructor stores the creation time as epoch millis plus offset millis, each date as separate
 * year, month and day ints, and the objective as its jsonValue. toGoal reverses each step: zero
 * end-date parts become no end date, and the stored name becomes a GoalObjective again. The no-arg
 * constructor leaves every date part at 0, so the start fields must be set before toGoal, or
 * LocalDate.of rejects month 0.
 */
package unnamed;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.concurrent.TimeUnit;

public final class GoalDraft
{
    public long id;
    public float targetWeight;
    public int state;
    public long localCreatedAtMillis;
    public int startYear;
    public int startMonth;
    public int startDay;
    public int endYear;
    public int endMonth;
    public int endDay;
    public String objectiveName = "";
    public boolean checkpointsEnabled;
    public int checkpointCount;
    public Float pace;
    public long createdAtMillis;
    public long offsetMillis;

    public GoalDraft()
    {
    }


    /**
     * Builds a draft from an existing goal
     */
    public GoalDraft(Goal goal)
    {
        this.id = goal.getId();
        this.targetWeight = goal.getTargetWeight();
        this.state = goal.getState();
        this.createdAtMillis = goal.getCreatedAt().toInstant().toEpochMilli();
        // The offset is kept in millis. For example, a +02:00 offset is 7200 s, stored as
        // 7,200,000 ms, and localCreatedAtMillis is the UTC instant shifted by that amount.
        this.offsetMillis = TimeUnit.SECONDS.toMillis(goal.getCreatedAt().getOffset().getTotalSeconds());
        this.localCreatedAtMillis = createdAtMillis + offsetMillis;
        LocalDate startDate = goal.getStartDate();
        this.startYear = startDate.getYear();
        this.startMonth = startDate.getMonthValue();
        this.startDay = startDate.getDayOfMonth();
        LocalDate endDate = goal.getEndDate();
        // A missing end date is stored as year, month and day 0; toGoal treats any part that is
        // not positive as no end date.
        this.endYear = endDate == null ? 0 : endDate.getYear();
        this.endMonth = endDate == null ? 0 : endDate.getMonthValue();
        this.endDay = endDate == null ? 0 : endDate.getDayOfMonth();
        this.objectiveName = goal.getObjective().jsonValue;
        this.checkpointsEnabled = goal.areCheckpointsEnabled();
        this.checkpointCount = goal.getNumberOfCheckpoints();
        this.pace = goal.getPace();
    }

    /**
     * Converts the draft back to a goal
     */
    public Goal toGoal()
    {
        LocalDate startDate = LocalDate.of(startYear, startMonth, startDay);
        LocalDate endDate = (endYear > 0 && endMonth > 0 && endDay > 0) ? LocalDate.of(endYear,
                endMonth,
                endDay
        ) : null;
        // The offset is divided back to whole seconds; localCreatedAtMillis plays no part in the
        // rebuilt goal.
        OffsetDateTime createdAt = Instant.ofEpochMilli(createdAtMillis)
                .atOffset(ZoneOffset.ofTotalSeconds((int) (offsetMillis / 1000)));
        GoalObjective objective = null;

        for(GoalObjective option : GoalObjective.values())
        {
            if(option.jsonValue.equals(objectiveName))
            {
                objective = option;
                break;
            }
        }

        // A name that matches no GoalObjective's jsonValue logs a warning and falls back to
        // LOSE_WEIGHT instead of failing.
        if(objective == null)
        {
            Logger3.warn("Missing objective. Should not happen!");
            objective = GoalObjective.LOSE_WEIGHT;
        }

        return new Goal(
                id,
                startDate,
                targetWeight,
                state,
                createdAt,
                endDate,
                objective,
                checkpointsEnabled,
                checkpointCount,
                pace
        );
    }

}
