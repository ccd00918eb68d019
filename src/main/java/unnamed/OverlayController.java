package unnamed;

import android.view.View;

import com.bradevan.R;

/** The "open planner" card over the plan tab, shown while there is no goal. */
public final class OverlayController extends BaseChartPresenter {
    public Object listener;

    public OverlayController(int type, boolean flag) {
        super(type, flag);
    }

    public final void setup() {
        final LayoutOverlayBinding overlay = (LayoutOverlayBinding) binding;
        overlay.layoutContent.button.setText(getContext().getString(R.string.open_planner));
        overlay.layoutContent.button.setOnClickListener(view -> ((WeightPlanListener) listener).onOpenPlanner());
        overlay.root.setVisibility(View.GONE);
    }

    public final void show(boolean visible) {
        ((LayoutOverlayBinding) binding).root.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
