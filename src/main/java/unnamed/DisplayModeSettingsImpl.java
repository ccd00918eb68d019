package unnamed;

import com.bradevan.view.entities.WeightNumberType;

/** Which weight number is displayed (the seven-day average or the last entry). */
public final class DisplayModeSettingsImpl implements DisplayModeSettings {
    public WeightNumberType getMode() {
        int stored = (Integer) AppPreferences.get(AppPreferences.weightNumberType);
        for (WeightNumberType type : WeightNumberType.values()) {
            if (type.sampleSize == stored) {
                return type;
            }
        }
        return WeightNumberType.SEVEN_DAY;
    }
}
