/*
 * Two BMI modes, each tied to a fixed integer code: POINTS is 1 and WEIGHT is 2.
 */
package com.bradevan.data.entities;

public enum BmiMode {

    POINTS(1),
    WEIGHT(2);

    public final int modeCode;

    BmiMode(int modeCode) {
        this.modeCode = modeCode;
    }
}
