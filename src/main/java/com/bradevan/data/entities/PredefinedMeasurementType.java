package com.bradevan.data.entities;

import com.bradevan.R;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * The built-in body measurements. id is both the seeded row id of measurement_types and the value
 * of its predefined_type_id column (typeId is the same number); apiId is written to JSON, backupKey
 * is the key of old backups that stored the measurement by name.
 */
public enum PredefinedMeasurementType {
    CHEST(1, "chest", R.string.measurement_chest, PredefinedMeasurementTypeUnit.LENGTH),
    WAIST(2, "waist", R.string.measurement_waist, PredefinedMeasurementTypeUnit.LENGTH),
    HIP(3, "hip", R.string.measurement_hip, PredefinedMeasurementTypeUnit.LENGTH),
    BUST(4, "bust", R.string.measurement_bust, PredefinedMeasurementTypeUnit.LENGTH),
    NECK(5, "neck", R.string.measurement_neck, PredefinedMeasurementTypeUnit.LENGTH),
    WRIST(6, "wrist", R.string.measurement_wrist, PredefinedMeasurementTypeUnit.LENGTH),
    LEFT_ARM(7, "left_arm", R.string.measurement_left_arm, PredefinedMeasurementTypeUnit.LENGTH),
    RIGHT_ARM(8, "right_arm", R.string.measurement_right_arm, PredefinedMeasurementTypeUnit.LENGTH),
    LEFT_THIGH(9, "left_thigh", R.string.measurement_left_thigh, PredefinedMeasurementTypeUnit.LENGTH),
    RIGHT_THIGH(10, "right_thigh", R.string.measurement_right_thigh, PredefinedMeasurementTypeUnit.LENGTH),
    CALF(11, "calf", R.string.measurement_calf, PredefinedMeasurementTypeUnit.LENGTH),
    BODY_FAT(12, "body_fat", R.string.measurement_body_fat, PredefinedMeasurementTypeUnit.PERCENTAGE),
    BODY_WATER(13, "body_water", R.string.measurement_body_water, PredefinedMeasurementTypeUnit.PERCENTAGE);

    public final int id;
    public final int typeId;
    public final String apiId;
    public final String backupKey;
    public final int labelResId;
    public final PredefinedMeasurementTypeUnit defaultUnit;

    PredefinedMeasurementType(
            final int p_id,
            final String p_apiId,
            final int p_labelResId,
            final PredefinedMeasurementTypeUnit p_defaultUnit
    ) {
        id = p_id;
        typeId = p_id;
        apiId = p_apiId;
        backupKey = name();
        labelResId = p_labelResId;
        defaultUnit = p_defaultUnit;
    }

    /** One measurement type per predefined type, with the predefined id and default unit. */
    public static List<MeasurementType> createDefaults(final OffsetDateTime createdAt) {
        final var types = new ArrayList<MeasurementType>();
        for (final PredefinedMeasurementType type : values()) {
            types.add(new MeasurementType(type.id, null, createdAt, type, type.defaultUnit, null));
        }
        return types;
    }
}
