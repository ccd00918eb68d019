/*
 * Pairs each of two weight-number kinds with a sample size, 1 or 2.
 */
package com.bradevan.view.entities;

public enum WeightNumberType {
    SEVEN_DAY(1),
    LAST_ENTRY(2);

    public final int sampleSize;

    WeightNumberType(int sampleSize) {
        this.sampleSize = sampleSize;
    }
}
