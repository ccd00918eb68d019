package unnamed;

import android.view.View;

import com.bradevan.data.entities.Period;

/**
 * Clicks from the weight tab's cards: the weight progress card opens the full-screen weight chart;
 * the expiration banner opens the purchase screen (its close hides it for good).
 */
public final class FragmentCallback implements View.OnClickListener {
    public final WeightFragment fragment;

    public FragmentCallback(WeightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new TaskDispatcher(0, new WeightFragmentCallbacks(fragment)).openChart(Period.fromCode(AppPreferences.get(AppPreferences.weightProgressPeriod)), null);
    }
}
