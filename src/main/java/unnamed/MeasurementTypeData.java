/*
 * Mutable, flat snapshot of a MeasurementType, with conversion back. The constructor splits the
 * creation time into epoch millis plus the zone offset in millis, and stores the predefined type
 * and unit by their numeric ids. toMeasurementType rebuilds the OffsetDateTime and looks each id
 * up among the enum values. When neither a predefined value nor custom text is present, it
 * substitutes defaults. The no-argument constructor leaves every field at its default, to be
 * filled in before conversion.
 */
package unnamed;

import android.text.TextUtils;

import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.PredefinedMeasurementType;
import com.bradevan.data.entities.PredefinedMeasurementTypeUnit;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.concurrent.TimeUnit;

public final class MeasurementTypeData {
    public long createdAtMillis;
    public String customName;
    public String customUnit;
    public long id;
    public long offsetMillis;
    public Integer predefinedTypeId;
    public Integer predefinedUnitId;
    public long utcMillis;

    public MeasurementTypeData(MeasurementType measurementType) {
        this.id = measurementType.getId();
        this.customName = measurementType.getCustomName();
        this.createdAtMillis = measurementType.getCreatedAt().toInstant().toEpochMilli();
        // Converts the offset seconds to millis; for example, +02:00 gives 7200 s, which is
        // 7,200,000 ms.
        long millis = TimeUnit.SECONDS.toMillis((long) measurementType.getCreatedAt().getOffset().getTotalSeconds());
        this.offsetMillis = millis;
        // Epoch millis plus the offset, which is the local wall-clock time expressed as millis;
        // toMeasurementType does not read this field.
        this.utcMillis = this.createdAtMillis + millis;
        PredefinedMeasurementType predefinedType = measurementType.getPredefinedType();
        this.predefinedTypeId = predefinedType == null ? null : Integer.valueOf(predefinedType.typeId);
        PredefinedMeasurementTypeUnit predefinedUnit = measurementType.getPredefinedUnit();
        this.predefinedUnitId = predefinedUnit != null ? Integer.valueOf(predefinedUnit.unitId) : null;
        this.customUnit = measurementType.getCustomUnit();
    }

    public final MeasurementType toMeasurementType() {
        PredefinedMeasurementType predefinedMeasurementType;
        PredefinedMeasurementTypeUnit predefinedMeasurementTypeUnit;
        // Rebuilds the instant at the stored offset. Dividing by 1000 truncates, so 7,200,000
        // becomes 7200 seconds, which is +02:00.
        OffsetDateTime atOffset = Instant.ofEpochMilli(this.createdAtMillis).atOffset(ZoneOffset.ofTotalSeconds((int) (this.offsetMillis / 1000)));
        int i = 0;
        if (this.predefinedTypeId != null) {
            int intValue = this.predefinedTypeId.intValue();
            predefinedMeasurementType = null;
            // Searches the types linearly by typeId; an id matching no constant leaves the type
            // null.
            for (PredefinedMeasurementType typeCandidate : PredefinedMeasurementType.values()) {
                if (intValue == typeCandidate.typeId) {
                    predefinedMeasurementType = typeCandidate;
                    break;
                }
            }
        } else {
            predefinedMeasurementType = null;
        }
        if (this.predefinedUnitId != null) {
            int unitValue = this.predefinedUnitId.intValue();
            PredefinedMeasurementTypeUnit[] values = PredefinedMeasurementTypeUnit.values();
            int length = values.length;
            // Runs the same linear search for the unit, and running past the end yields null.
            while (true) {
                if (i >= length) {
                    predefinedMeasurementTypeUnit = null;
                    break;
                }
                predefinedMeasurementTypeUnit = values[i];
                if (unitValue == predefinedMeasurementTypeUnit.unitId) {
                    break;
                }
                i++;
            }
        } else {
            predefinedMeasurementTypeUnit = null;
        }
        // If there is neither a resolved predefined type nor a custom name, the case is reported
        // and CHEST is used, so the rebuilt type always has one of the two.
        if (predefinedMeasurementType == null && TextUtils.isEmpty(this.customName)) {
            Logger3.report("Predefined type and custom name is missing. Should not happen!");
            predefinedMeasurementType = PredefinedMeasurementType.CHEST;
        }
        // If there is neither a resolved unit nor a custom unit, the case is reported and LENGTH
        // is used instead.
        if (predefinedMeasurementTypeUnit == null && TextUtils.isEmpty(this.customUnit)) {
            Logger3.report("Predefined unit and custom unit is missing. Should not happen!");
            predefinedMeasurementTypeUnit = PredefinedMeasurementTypeUnit.LENGTH;
        }
        return new MeasurementType(this.id, this.customName, atOffset, predefinedMeasurementType, predefinedMeasurementTypeUnit, this.customUnit);
    }

    public MeasurementTypeData() {
    }
}
