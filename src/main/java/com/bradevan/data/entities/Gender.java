/*
 * Lists the two genders, each with an integer code and a string resource id for its display label.
 */
package com.bradevan.data.entities;

import com.bradevan.R;

public enum Gender {

    MALE(1, R.string.gender_male),
    FEMALE(2, R.string.gender_female);

    public final int genderCode;
    public final int labelRes;

    Gender(int genderCode, int labelRes) {
        this.genderCode = genderCode;
        this.labelRes = labelRes;
    }
}
