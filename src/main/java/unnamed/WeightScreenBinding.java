/*
 * Holds the views of one weight screen layout, each assigned once in the constructor and never
 * changed; several fields are themselves binding types, and getRoot exposes the top-level
 * RelativeLayout as the screen's view.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bradevan.view.custom.HeaderView;

public final class WeightScreenBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final HeaderView headerView;
    public final InputRowBinding chartView;
    public final BmiViewBinding bmiView;
    public final ContainerTitleBinding infoView;
    public final ButtonsBinding buttonsView;
    public final GoalBinding goalView;
    public final ProgressBinding noteView;
    public final ScrollView scrollView;

    /**
     * Takes every view ready-made; nothing is looked up or checked for null here.
     */
    public WeightScreenBinding(RelativeLayout rootView, HeaderView headerView, InputRowBinding chartView, BmiViewBinding bmiView, ContainerTitleBinding infoView, ButtonsBinding buttonsView, GoalBinding goalView, ProgressBinding noteView, ScrollView scrollView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.chartView = chartView;
        this.bmiView = bmiView;
        this.infoView = infoView;
        this.buttonsView = buttonsView;
        this.goalView = goalView;
        this.noteView = noteView;
        this.scrollView = scrollView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
