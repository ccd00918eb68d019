package unnamed;

import android.content.Context;
import android.view.View;

import com.bradevan.R;
import com.bradevan.view.common.Color;

/**
 * Fills the checkpoint progress card (start weight, target weight, the line, the circles and the
 * flag texts) in the user's colour; backgroundColor is the colour of the surface the card sits
 * on, used for the hollow circles.
 */
public class SummaryPresenter {
    public final int backgroundColor;
    public CheckpointProgressBinding binding;

    public SummaryPresenter(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void bind(CheckpointProgressBinding binding) {
        this.binding = binding;
    }

    public void bind(SummaryContent content) {
        present(content);
    }

    public void update(SummaryContent content) {
        present(content);
    }

    public void present(SummaryContent content) {
        final Context context = binding.rootView.getContext();
        final Color color = Color.current();
        binding.startWeightText.setText(content.startWeight);
        binding.targetWeightText.setText(content.targetWeight);
        // The end circle carries the trophy icon once the target itself is reached (one past the
        // last checkpoint).
        final boolean targetReached = content.completedCount > content.count;
        binding.circleView.setData(new CheckpointsCircleData(color.getPrimary(0, context), color.getSecondary(0, context),
                backgroundColor, content.count, Math.min(content.completedCount, content.count), targetReached));
        binding.lineView.setData(new CheckpointsData(color.getStartColor(0, context), color.getEndColor(0, context),
                context.getColor(R.color.background_element), content.count, content.completedCount));
        final String fallback = content.checkpointValue == null ? null
                : context.getString(R.string.checkpoint_every_with_placeholder, content.checkpointValue);
        binding.textsView.setData(new CheckpointTextsData(content.count, content.completedCount, content.checkpointValue, fallback));
    }

    public void show() {
        binding.rootView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        binding.rootView.setVisibility(View.INVISIBLE);
    }
}
