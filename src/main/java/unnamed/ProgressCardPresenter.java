package unnamed;

import android.view.View;

import com.bradevan.R;
import com.bradevan.data.entities.Period;

/**
 * A progress card of the weight tab: its title, the latest value with its kind and day, a ring
 * with the share of the goal reached, and the line chart (chart) of the period picked on its
 * selector. Clicking the card goes to listener (it opens the full-screen chart).
 */
public final class ProgressCardPresenter {
    public final String title;
    public final View.OnClickListener listener;
    public ProgressCardBinding binding;
    public final WeightChartPresenter chart = new WeightChartPresenter(null);

    public ProgressCardPresenter(String title, View.OnClickListener listener) {
        this.title = title;
        this.listener = listener;
    }

    public void attach(ProgressCardBinding binding) {
        this.binding = binding;
        binding.titleText.setText(title);
        binding.root.setOnClickListener(listener);
        binding.detailsGroup.setVisibility(View.INVISIBLE);
        binding.progressRing.setVisibility(View.INVISIBLE);
        chart.bindView(binding.chart);
        binding.selector.setVisibility(View.INVISIBLE);
    }

    public void show() {
        binding.root.setVisibility(View.VISIBLE);
    }

    public void hide() {
        binding.root.setVisibility(View.GONE);
    }

    public boolean isVisible() {
        return binding != null && binding.root.getVisibility() == View.VISIBLE;
    }

    /**
     * Shows the value. fraction is the share of the goal reached (0 to 1), or negative without a
     * goal, which hides the ring.
     */
    public void setData(String typeLabel, String value, String updated, float fraction, int color, int trackColor) {
        binding.typeLabel.setText(typeLabel);
        binding.valueText.setText(value);
        binding.updatedText.setText(updated);
        binding.detailsGroup.setVisibility(View.VISIBLE);
        if (fraction < 0f) {
            binding.progressRing.setVisibility(View.INVISIBLE);
            binding.progressIcon.setVisibility(View.GONE);
            binding.progressLabel.setVisibility(View.GONE);
            binding.completeIcon.setVisibility(View.GONE);
            binding.completeLabel.setVisibility(View.GONE);
            return;
        }
        binding.progressRing.setVisibility(View.VISIBLE);
        binding.progressRing.setData(new RingData(color, fraction, trackColor));
        final boolean complete = fraction >= 1f;
        binding.completeIcon.setVisibility(complete ? View.VISIBLE : View.GONE);
        binding.completeLabel.setVisibility(complete ? View.VISIBLE : View.GONE);
        binding.progressIcon.setVisibility(complete ? View.GONE : View.VISIBLE);
        binding.progressLabel.setVisibility(complete ? View.GONE : View.VISIBLE);
        binding.progressLabel.setText(binding.root.getContext().getString(R.string.progress) + " " + Math.round(fraction * 100f) + "%");
    }

    /**
     * Draws the data (its period is stored in setting) and offers the periods as the full-screen
     * chart does; a period picked is stored in setting and reload runs.
     */
    public void showChart(ChartDataSet data, PrefEntry<Integer> setting, Runnable reload) {
        chart.setData(data);
        final Period period = Period.fromCode(AppPreferences.get(setting));
        new ProgressRepository().loadFirstWeighIn(new PeriodOptionsHandler(null, data.measurementType == null,
                period != null ? period : Period.DAYS, options -> {
                    binding.selector.setObjects(((PeriodEntries) options).entries);
                    binding.selector.setSelectedObject(((PeriodEntries) options).period);
                    binding.selector.setVisibility(View.VISIBLE);
                }));
        binding.selector.setSelectionListener(selected -> {
            AppPreferences.put(setting, ((Period) selected).code);
            reload.run();
        });
    }

    /** Stops the chart's pending scroll timers and animation when the screen stops. */
    public void stop() {
        chart.mainHandler.removeCallbacksAndMessages(null);
        chart.delayHandler.removeCallbacksAndMessages(null);
        chart.animator.cancel();
    }
}
