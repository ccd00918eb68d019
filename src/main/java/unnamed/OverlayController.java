package unnamed;

import android.view.View;

import com.bradevan.R;

/** The planner card over the plan tab (its title, text and button), shown while one is due: see WeightGoalResultCallback. */
public final class OverlayController extends BaseChartPresenter {
    public Object listener;
    /** The shown card's analytics source, which the planner is opened with. */
    public String source;

    public OverlayController(int type, boolean flag) {
        super(type, flag);
    }

    public final void setup() {
        final LayoutOverlayBinding overlay = (LayoutOverlayBinding) binding;
        overlay.layoutContent.button.setText(getContext().getString(R.string.open_planner));
        overlay.layoutContent.button.setOnClickListener(view -> ((WeightPlanListener) listener).onOpenPlanner());
        overlay.root.setVisibility(View.GONE);
    }

    public final void show(PlannerCardItem card) {
        final LayoutOverlayContentBinding content = ((LayoutOverlayBinding) binding).layoutContent;
        content.textTitle.setText(card.title);
        content.textDescription.setText(card.text);
        content.button.setText(card.buttonText);
        source = card.source;
        show(PlannerCardItem.EMPTY != card);
    }

    public final void show(boolean visible) {
        ((LayoutOverlayBinding) binding).root.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
