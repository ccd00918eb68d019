/*
 * Supplies BMI data by reading the user's height from the profile repository and turning weight
 * entries into BMI values. It can convert a given list at once, or load the weights asynchronously
 * and hand them to a callback. It also resolves the stored BMI display mode and exposes the unit
 * settings, looking up each collaborator in Modules on every call instead of keeping it in a
 * field.
 */
package unnamed;

import com.bradevan.data.entities.BmiMode;
import com.bradevan.data.entities.WeightEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BmiPresenter extends MainThreadDispatcher implements BmiProvider {

    @Override
    public final List dependencies() {
        // Both dependencies are looked up again on every call, and getSources returns this same
        // list.
        return Arrays.asList(new Object[]{(CallbackMarker) Modules.getInstance(CallbackMarker.class), (WeightRepository) Modules.getInstance(WeightRepository.class)});

    }

    @Override
    public final List getSources() {
        return dependencies();
    }

    /** The unit settings the BMI values are shown in. */
    public final Object getUnitSettings() {
        return Modules.getInstance(UnitProvider2.class);
    }

    /**
     * Finds the enum constant whose modeCode equals the stored preference; an unknown code is
     * reported and falls back to POINTS, so this never returns null.
     */
    public final BmiMode getBmiMode() {
        final int bmiMode = (Integer) AppPreferences.get2(AppPreferences.bmiMode);
        BmiMode mode = null;
        for (BmiMode tmp : BmiMode.values()) {
            if (tmp.modeCode == bmiMode) {
                mode = tmp;
                break;
            }
        }

        if (mode == null) {
            Logger3.report("Bmi mode is null. Should not happen!");
            return BmiMode.POINTS;
        }

        return mode;
    }

    public final void loadWeightsAsync(ResultCallback2 callback) {
        final var profileRepository = (ProfileRepository) (CallbackMarker) Modules.getInstance(CallbackMarker.class);
        final Float height = profileRepository.getHeight();
        // Without a stored height no BMI can be derived, so the callback receives null at once and
        // no weights are loaded.
        if (height != null) {
            final var weightRepository = (WeightRepository) Modules.getInstance(WeightRepository.class);
            ((WeightRepositoryImpl) weightRepository).loadWeights(new BmiWeightsCallback(this, callback, height));
        } else {
            callback.onResult(null);
        }
    }

    /**
     * Returns one value per input entry, in input order: the BMI of each weight at the stored
     * height, or null in every position when no height is stored. Callers can therefore pair the
     * result index by index with the input list; the all-null list from Collections.nCopies is
     * immutable.
     */
    public final List scaleWeights(List weights) {
        final var profileRepository = (ProfileRepository) (CallbackMarker) Modules.getInstance(CallbackMarker.class);
        final Float height = profileRepository.getHeight();

        if (height != null) {
            List<Float> entries = new ArrayList<>();
            for (WeightEntry point : (List<WeightEntry>) weights) {
                entries.add(DateTimeFormatUtils.calculateBmi(point.getWeight(), height));
            }
            return entries;
        } else {
            return Collections.nCopies(weights.size(), null);
        }
    }
}
