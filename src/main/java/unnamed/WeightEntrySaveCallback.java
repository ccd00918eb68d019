/*
 * Saves the onboarding weight as today's weight entry. It first moves the session clock deadline
 * to 5000 ms past now, so 1,000,000 becomes 1,005,000. It then stores the presenter's current
 * weight in preferences and passes a new entry to the repository, with a SaveWeightCallback
 * holding the date and a clean-up callback.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;
import java.util.List;

public class WeightEntrySaveCallback implements ActionRunnable {

    public final FeatureFlags presenter;

    public WeightEntrySaveCallback(FeatureFlags presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        SessionClock session =
                (SessionClock) Modules.getInstance(SessionClock.class);
        ((SessionClockImpl) session).deadlineMillis =
                System.currentTimeMillis() + 5000L;

        WeightEntryCleanUpCallback cleanUpCallback = new WeightEntryCleanUpCallback(this);

        FeatureFlags presenter = this.presenter;
        presenter.getClass();

        LocalDate date = LocalDate.now();
        float weight = presenter.currentWeight();

        AppPreferences.put(AppPreferences.onboardingCurrentWeight, weight);

        WeightEntry entry = new WeightEntry(date, weight);

        PurchasesServiceHolder holder =
                (PurchasesServiceHolder) Modules.getInstance(PurchasesServiceHolder.class);
        // The module registered as PurchasesServiceHolder must also be an AssetDataRepository, or
        // this cast throws ClassCastException.
        AssetDataRepository repo = (AssetDataRepository) holder;

        SaveWeightCallback saveCallback = new SaveWeightCallback(presenter, date, cleanUpCallback);

        repo.runFilteredAndNotify(entry, new ActionRunnable[]{saveCallback});
    }
}
