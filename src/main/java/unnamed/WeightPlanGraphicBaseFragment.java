/*
 * Shows the default plan graphic. onAttach fetches the navigator from Modules. createBinding
 * inflates the layout, checks that it has a base child and returns a binding whose root is the
 * inflated view. onViewCreated builds a fresh controller, binds the base graphic, fills two
 * placeholder overlays and sets a gray-to-transparent gradient. It also hides the markers, the
 * gradient and both overlays.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bradevan.R;

public class WeightPlanGraphicBaseFragment extends BaseBindingFragment<ViewBinding> implements MainThreadObservable.Listener {

    /**
     * Replaced by a new controller on each onViewCreated.
     */
    public ChallengePresenter graphicController;
    public Refreshable navigator;

    @Override
    public final String getScreenName() {
        return "WeightPlanGraphicFragmentBase";
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_weight_plan_onboarding_screen_default_graphic, container, false);

        // The base child is bound here only to confirm it exists; that binding is discarded and
        // onViewCreated binds it again.
        View baseView = ViewLookup.findChildViewById(view, R.id.base);
        if (baseView != null) {
            GraphicBinding.bind(baseView);
            // The cast to FrameLayout runs only when the binding's root is asked for.
            return () -> (FrameLayout) view;
        }
        ErrorUtils.throwNullPointer("Missing required view with ID: "
                .concat(view.getResources().getResourceName(R.id.base)));
        return null;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Set during attach, which comes before onViewCreated in the fragment lifecycle.
        this.navigator = (Refreshable) Modules.getInstance(Refreshable.class);
    }

    @Override
    public final void onViewCreated(View view) {
        ChallengePresenter controller = new ChallengePresenter(2, false);
        this.graphicController = controller;

        GraphicBinding graphic = GraphicBinding.bind(view.findViewById(R.id.base));
        controller.binding = graphic;

        ListItemBinder firstHolder = new ListItemBinder(2, false);
        controller.firstHolder = firstHolder;
        // Each overlay gets a placeholder bound through its own holder, and the controller keeps
        // both holders.
        firstHolder.bindPlaceholder(graphic.firstOverlay);

        ListItemBinder secondHolder = new ListItemBinder(2, false);
        controller.secondHolder = secondHolder;
        secondHolder.bindPlaceholder(graphic.secondOverlay);

        graphic.leftMarker.setVisibility(View.INVISIBLE);
        graphic.rightMarker.setVisibility(View.INVISIBLE);

        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        // Three evenly spaced stops put gray at the left edge, transparent at the midpoint and
        // transparent at the right, so the gray fades out over the left half.
        int[] colors = {
                controller.getResources().getColor(R.color.gray),
                controller.getResources().getColor(R.color.transparent),
                controller.getResources().getColor(R.color.transparent)
        };
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        graphic.gradientView.setBackground(gradientDrawable);

        // The gradient is set up first and then hidden together with both overlay roots, just as
        // the markers were.
        graphic.gradientView.setVisibility(View.INVISIBLE);
        graphic.firstOverlay.rootLayout.setVisibility(View.INVISIBLE);
        graphic.secondOverlay.rootLayout.setVisibility(View.INVISIBLE);
    }

    /** The default graphic does not change with the plan; the chart graphics redraw here. */
    @Override
    public void refreshData() {
    }
}
