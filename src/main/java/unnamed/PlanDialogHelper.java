package unnamed;

import android.content.Context;

/** Shows the plan tab's dialogs (the screen, the fragment, and the action they run). */
public final class PlanDialogHelper {
    public final Context context;
    public final WeightPlanFragment fragment;
    public final PlanDialogAction action;

    public PlanDialogHelper(Context context, WeightPlanFragment fragment, PlanDialogAction action) {
        this.context = context;
        this.fragment = fragment;
        this.action = action;
    }
}
