/*
 * Holds the values gathered while creating a weight goal: a start weight entry, a target weight,
 * an optional pace and objective, and a checkpoint count. It exposes them through the WeightGoal
 * interface. The start weight is read from the entry rather than stored on its own. Instances are
 * never mutated; the with methods return a copy with one field replaced.
 */
package com.bradevan.view.data.goal;

import androidx.annotation.Nullable;

import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;

import org.parceler.Parcel;

import unnamed.WeightGoal;

@Parcel
public class CreateGoalFlowData implements WeightGoal {
    /**
     * Must not be null, because getStartWeight reads the weight from it.
     */
    private WeightEntry m_startWeightEntry;

    private float m_targetWeight;

    @Nullable
    private Float m_pace;

    /**
     * Null means no objective is chosen. The parcel helper writes it as a null name.
     */
    @Nullable
    private GoalObjective m_goalObjective;

    private int m_numberOfCheckpoints;

    public CreateGoalFlowData(WeightEntry startWeightEntry, float targetWeight, @Nullable Float pace, @Nullable GoalObjective goalObjective, int numberOfCheckpoints) {
        m_startWeightEntry = startWeightEntry;
        m_targetWeight = targetWeight;
        m_pace = pace;
        m_goalObjective = goalObjective;
        m_numberOfCheckpoints = numberOfCheckpoints;
    }

    @Nullable
    public GoalObjective getGoalObjective() {
        return m_goalObjective;
    }

    @Override
    public int getNumberOfCheckpoints() {
        return m_numberOfCheckpoints;
    }

    @Nullable
    public Float getPace() {
        return m_pace;
    }

    @Override
    public float getStartWeight() {
        // Taken live from the stored entry, so it reflects whatever weight that entry reports.
        return m_startWeightEntry.getWeight();
    }

    public WeightEntry getStartWeightEntry() {
        return m_startWeightEntry;
    }

    @Override
    public float getTargetWeight() {
        return m_targetWeight;
    }

    @Override
    public WeightGoal withNumberOfCheckpoints(int numberOfCheckpoints) {
        // Returns a new instance that carries the other four fields over unchanged.
        return new CreateGoalFlowData(m_startWeightEntry, m_targetWeight, m_pace, m_goalObjective, numberOfCheckpoints);
    }

    @Override
    public WeightGoal withTargetWeight(float targetWeight) {
        return new CreateGoalFlowData(m_startWeightEntry, targetWeight, m_pace, m_goalObjective, m_numberOfCheckpoints);
    }
}
