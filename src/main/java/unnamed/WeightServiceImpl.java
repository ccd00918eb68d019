package unnamed;

import com.bradevan.view.entities.WeightNumberType;

import java.util.Collections;
import java.util.List;

/**
 * Which number the weight screens show as "your weight": the last weigh-in or the seven-day
 * number (preference DISPLAYED_WEIGHT_TYPE). Observers are told when it changes.
 */
public final class WeightServiceImpl extends MainThreadDispatcher implements WeightService, WeightDisplayContract {

    @Override
    public List getSources() {
        return Collections.EMPTY_LIST;
    }

    /** The stored type; an unknown stored value counts as SEVEN_DAY. */
    public WeightNumberType getDisplayedWeightType() {
        final int stored = AppPreferences.get(AppPreferences.DISPLAYED_WEIGHT_TYPE);
        for (final WeightNumberType type : WeightNumberType.values()) {
            if (type.sampleSize == stored) {
                return type;
            }
        }
        return WeightNumberType.SEVEN_DAY;
    }
}
