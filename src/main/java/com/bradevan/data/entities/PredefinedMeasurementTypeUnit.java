/*
 * Lists the built-in measurement units. Each one has a code, a sort rank, a label resource, the
 * apiId that MeasurementType matches in JSON, and a PreferredUnit whose MeasureUnit drives value
 * conversion and formatting.
 */
package com.bradevan.data.entities;

import com.bradevan.R;

import unnamed.PreferredUnit;

public enum PredefinedMeasurementTypeUnit {
    LENGTH(1, 1, R.string.length, "length", new PreferredUnit(12)),
    WEIGHT(2, 3, R.string.weight, "weight", new PreferredUnit(13)),
    PERCENTAGE(3, 2, R.string.percentage, "percentage", new PreferredUnit(14)),
    POINTS(4, 4, R.string.points, "points", new PreferredUnit(15));
    public final int code;
    /** The same number as code: the predefined_unit_id of measurement_types. */
    public final int unitId;
    /**
     * Rank differs from code: WEIGHT is ranked 3 and PERCENTAGE is ranked 2.
     */
    public final int rank;
    public final int labelResId;
    public final String apiId;
    public final PreferredUnit converter;

    PredefinedMeasurementTypeUnit(
            final int p_code,
            final int p_rank,
            final int p_labelResId,
            final String p_apiId,
            PreferredUnit p_converter
    ) {
        code = p_code;
        unitId = p_code;
        rank = p_rank;
        labelResId = p_labelResId;
        apiId = p_apiId;
        converter = p_converter;
    }
}
