/*
 * Names three pace kinds; the enum itself holds no data or behaviour.
 */
package com.bradevan.view.data.weight_plan;

public enum GoalPaceType {
    GOAL_PACE,
    CURRENT_PACE,
    OVERALL_PACE
}
