/*
 * Lists four statistics kinds, each paired with a MultiRoleSingleton built from a distinct integer
 * and exposed as its ValueProvider7 config.
 */
package com.bradevan.data.stats;

import unnamed.MultiRoleSingleton;
import unnamed.ValueProvider7;

public enum StatsType {

    STATS_WEIGHT_TREND(new MultiRoleSingleton(6)),
    STATS_MEASUREMENT_TREND(new MultiRoleSingleton(7)),
    STATS_CHALLENGE_COUNTS_PER_MONTH(new MultiRoleSingleton(8)),
    STATS_STREAK(new MultiRoleSingleton(9));

    public final ValueProvider7 config;

    StatsType(ValueProvider7 config) {
        this.config = config;
    }

}
