/*
 * Weight plan screen. createBinding inflates the layout and looks up every required view, failing
 * on the first missing one; onViewCreated fetches the store, registers the activity-result
 * launcher and wires the overlay, curve, pace selector, summary card, weeks list and dialog helper
 * to the binding. Data loading is bindObservers, which starts five background tasks whose results
 * come back through PlanResultCallback; it runs on every resume and from refreshData and Z, and
 * the fragment is subscribed to the store only between onResume and onPause.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevan.view.common.Color;
import com.bradevan.view.custom.RectangleButton;
import com.google.android.material.card.MaterialCardView;

public class WeightPlanFragment extends ToolbarFragment<FragmentWeightPlanBinding> implements AnalyticsScreen, MainThreadObservable.Listener {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Set in onViewCreated; bindObservers, onResume and onPause cast it to WeightPlanRepository or
     * MainThreadObservable, so the object from Modules must be both and must be set before they
     * run.
     */
    public WeightPlanStore store;
    /** The plan module: the pace type the tab shows (the goal's pace). */
    public final WeightPlanSetupFragment planModule = new WeightPlanSetupFragment();
    /**
     * Each of these controller fields is assigned in onViewCreated.
     */
    public OverlayController overlayController;
    public ListItemBinder curveController;
    public PaceSelectorController paceSelectorController;
    public ListItemBinder summaryCardHelper;
    public WeeksController weeksController;
    /**
     * Registered in onViewCreated with ResultContract(4) and the callback taken from a new
     * ReportFileStore's registration.
     */
    public androidx.activity.result.ActivityResultLauncher activityLauncher;
    public PlanDialogHelper dialogHelper;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // attachToRoot is false: the parent only supplies layout parameters and the view is not
        // added to it here.
        View view = inflater.inflate(com.bradevan.R.layout.fragment_weight_plan, group, false);
        // i holds the id of the current top-level lookup; a missing top-level view skips the rest
        // of the nested ifs and lands on the one failure at the end, which names i.
        int i = com.bradevan.R.id.layout_curve_with_legend;
        View view1 = ViewFinderShortcuts.C(view, com.bradevan.R.id.layout_curve_with_legend);
        if (view1 != null) {
            OverlayBinding curveBinding = OverlayBinding.bind(view1);
            i = com.bradevan.R.id.layout_header;
            LinearLayout layout = (LinearLayout) ViewFinderShortcuts.C(view, com.bradevan.R.id.layout_header);
            if (layout != null) {
                i = com.bradevan.R.id.layout_overlay;
                View view2 = ViewFinderShortcuts.C(view, com.bradevan.R.id.layout_overlay);
                if (view2 != null) {
                    // Views inside a sub-layout are checked at once and, when missing, fail with
                    // their own id resolved through that sub-layout's resources.
                    View view3 = ViewFinderShortcuts.C(view2, com.bradevan.R.id.layout_content);
                    if (view3 == null) {
                        // ErrorUtils.fail gets the message and null is returned, so no partial
                        // binding is built.
                        ErrorUtils.fail("Missing required view with ID: "
                                .concat(view2.getResources().getResourceName(com.bradevan.R.id.layout_content)));
                        return null;
                    }
                    int i1 = com.bradevan.R.id.button;
                    RectangleButton button = (RectangleButton) ViewFinderShortcuts.C(view3, com.bradevan.R.id.button);
                    if (button == null) {
                        ErrorUtils.fail("Missing required view with ID: ".concat(view3.getResources().getResourceName(i1)));
                        return null;
                    }
                    i1 = com.bradevan.R.id.text_description;
                    TextView view4 = (TextView) ViewFinderShortcuts.C(view3, com.bradevan.R.id.text_description);
                    if (view4 == null) {
                        ErrorUtils.fail("Missing required view with ID: ".concat(view3.getResources().getResourceName(i1)));
                        return null;
                    }
                    // text_title's id is loaded into i1 only on the failure path, just before the
                    // message is built.
                    TextView view5 = (TextView) ViewFinderShortcuts.C(view3, com.bradevan.R.id.text_title);
                    if (view5 == null) {
                        i1 = com.bradevan.R.id.text_title;
                        ErrorUtils.fail("Missing required view with ID: ".concat(view3.getResources().getResourceName(i1)));
                        return null;
                    }
                    // The content binding takes the root, button, description and title in that
                    // order; the overlay binding then wraps it with the overlay root.
                    LayoutOverlayContentBinding contentBinding = new LayoutOverlayContentBinding((LinearLayout) view3, button, view4, view5);
                    LayoutOverlayBinding overlayBinding = new LayoutOverlayBinding((RelativeLayout) view2, contentBinding);
                    View view6 = ViewFinderShortcuts.C(view, com.bradevan.R.id.layout_summary_card);
                    if (view6 != null) {
                        int i2 = com.bradevan.R.id.divider;
                        View view7 = ViewFinderShortcuts.C(view6, com.bradevan.R.id.divider);
                        if (view7 == null) {
                            // Copying i2 into i1 makes the message name the divider; the same
                            // hand-off follows for the two checkpoint views.
                            i1 = i2;
                            ErrorUtils.fail("Missing required view with ID: ".concat(view6.getResources().getResourceName(i1)));
                            return null;
                        }
                        i2 = com.bradevan.R.id.text_checkpoint_date;
                        TextView view8 = (TextView) ViewFinderShortcuts.C(view6, com.bradevan.R.id.text_checkpoint_date);
                        if (view8 == null) {
                            i1 = i2;
                            ErrorUtils.fail("Missing required view with ID: ".concat(view6.getResources().getResourceName(i1)));
                            return null;
                        }
                        i2 = com.bradevan.R.id.text_checkpoint_label;
                        TextView view9 = (TextView) ViewFinderShortcuts.C(view6, com.bradevan.R.id.text_checkpoint_label);
                        if (view9 == null) {
                            i1 = i2;
                            ErrorUtils.fail("Missing required view with ID: ".concat(view6.getResources().getResourceName(i1)));
                            return null;
                        }
                        TextView view10 = (TextView) ViewFinderShortcuts.C(view6, com.bradevan.R.id.text_description);
                        // i1 still holds text_description from the overlay lookups above, so this
                        // message names the right id without reassigning it.
                        if (view10 == null) {
                            ErrorUtils.fail("Missing required view with ID: ".concat(view6.getResources().getResourceName(i1)));
                            return null;
                        }
                        i1 = com.bradevan.R.id.text_goal_date;
                        TextView view11 = (TextView) ViewFinderShortcuts.C(view6, com.bradevan.R.id.text_goal_date);
                        if (view11 == null) {
                            ErrorUtils.fail("Missing required view with ID: ".concat(view6.getResources().getResourceName(i1)));
                            return null;
                        }
                        i1 = com.bradevan.R.id.text_goal_label;
                        TextView view12 = (TextView) ViewFinderShortcuts.C(view6, com.bradevan.R.id.text_goal_label);
                        if (view12 == null) {
                            ErrorUtils.fail("Missing required view with ID: ".concat(view6.getResources().getResourceName(i1)));
                            return null;
                        }
                        // Arguments are the card root, divider, checkpoint date and label,
                        // description, goal date and label, in this constructor order.
                        LayoutSummaryCardBinding summaryBinding = new LayoutSummaryCardBinding((MaterialCardView) view6, view7, view8, view9, view10, view11, view12);
                        i = com.bradevan.R.id.pace_selector;
                        View view13 = ViewFinderShortcuts.C(view, com.bradevan.R.id.pace_selector);
                        if (view13 != null) {
                            int i3 = com.bradevan.R.id.item_1;
                            // Each of the three pace items is found inside the selector and bound
                            // through ItemPaceBinding.bind, then all three go into
                            // LayoutPaceSelectorBinding with the selector root.
                            View view14 = ViewFinderShortcuts.C(view13, com.bradevan.R.id.item_1);
                            if (view14 == null) {
                                ErrorUtils.fail("Missing required view with ID: "
                                        .concat(view13.getResources().getResourceName(i3)));
                                return null;
                            }
                            ItemPaceBinding item1 = ItemPaceBinding.bind(view14);
                            View view15 = ViewFinderShortcuts.C(view13, com.bradevan.R.id.item_2);
                            if (view15 == null) {
                                i3 = com.bradevan.R.id.item_2;
                                ErrorUtils.fail("Missing required view with ID: "
                                        .concat(view13.getResources().getResourceName(i3)));
                                return null;
                            }
                            ItemPaceBinding item2 = ItemPaceBinding.bind(view15);
                            View view16 = ViewFinderShortcuts.C(view13, com.bradevan.R.id.item_3);
                            if (view16 == null) {
                                i3 = com.bradevan.R.id.item_3;
                                ErrorUtils.fail("Missing required view with ID: "
                                        .concat(view13.getResources().getResourceName(i3)));
                                return null;
                            }
                            ItemPaceBinding item3 = ItemPaceBinding.bind(view16);
                            LayoutPaceSelectorBinding paceBinding = new LayoutPaceSelectorBinding((LinearLayout) view13, item1, item2, item3);
                            // Example: when recycler_view_weeks is missing, i was just set to it,
                            // the ifs fall through, and the final message names
                            // recycler_view_weeks.
                            i = com.bradevan.R.id.recycler_view_weeks;
                            RecyclerView view17 = (RecyclerView) ViewFinderShortcuts.C(view,
                                    com.bradevan.R.id.recycler_view_weeks);
                            if (view17 != null) {
                                i = com.bradevan.R.id.scroll_view;
                                NestedScrollView view18 = (NestedScrollView) ViewFinderShortcuts.C(view,
                                        com.bradevan.R.id.scroll_view);
                                if (view18 != null) {
                                    i = com.bradevan.R.id.text_adjust_goal;
                                    TextView view19 = (TextView) ViewFinderShortcuts.C(view, com.bradevan.R.id.text_adjust_goal);
                                    if (view19 != null) {
                                        i = com.bradevan.R.id.text_pace_by_weeks;
                                        TextView view20 = (TextView) ViewFinderShortcuts.C(view,
                                                com.bradevan.R.id.text_pace_by_weeks);
                                        if (view20 != null) {
                                            // Reached only when every view was found; this is the
                                            // single non-null return.
                                            return new FragmentWeightPlanBinding((RelativeLayout) view, curveBinding, layout,
                                                    overlayBinding, summaryBinding, paceBinding, view17, view18, view19, view20);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Nothing set i to the summary card's id before its lookup, so it is set
                        // here before falling through to the final failure.
                        i = com.bradevan.R.id.layout_summary_card;
                    }
                }
            }
        }
        // Shared failure for top-level views, e.g. a missing layout_header reports layout_header,
        // which was put into i just before its lookup.
        ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final String getScreenName() {
        // Fixed name returned for AnalyticsScreen whatever the state.
        return "WeightPlanFragment";
    }

    @Override
    public final Boolean shouldShowTopBar() {
        // True once the scroll view is scrolled down by any amount, false at the very top, and
        // null when isBound() is false.
        if (isBound()) {
            return ((FragmentWeightPlanBinding) binding).scrollView.getScrollY() > 0;
        }
        return null;
    }

    /**
     * Starts five tasks on the TaskExecutor from Modules, each answering through its own
     * PlanResultCallback indexed 0 to 4.
     */
    public final void bindObservers() {
        WeightPlanStore store = this.store;
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must only run while attached.
        Context context = requireContext();
        PlanResultCallback callback = new PlanResultCallback(this, 0);
        WeightPlanRepository repository = (WeightPlanRepository) store;
        TaskExecutor executor = (TaskExecutor) Modules.getInstance(TaskExecutor.class);
        PlanQueryTask queryTask = new PlanQueryTask(repository, context, callback);
        ((TaskExecutorImpl) executor).execute(queryTask);
        WeightPlanStore store1 = this.store;
        Context context1 = requireContext();
        PlanResultCallback callback1 = new PlanResultCallback(this, 1);
        WeightPlanRepository repository1 = (WeightPlanRepository) store1;
        TaskExecutor executor1 = (TaskExecutor) Modules.getInstance(TaskExecutor.class);
        // Second task: a PlanFetchTask handed the fragment callback directly.
        PlanFetchTask fetchTask = new PlanFetchTask(repository1, callback1, context1);
        ((TaskExecutorImpl) executor1).execute(fetchTask);
        WeightPlanStore store2 = this.store;
        Context context2 = requireContext();
        PlanResultCallback callback2 = new PlanResultCallback(this, 2);
        WeightPlanRepository repository2 = (WeightPlanRepository) store2;
        // Third task reuses PlanFetchTask but hands it a PlanFetchCallback built from the
        // repository, context and callback 2 instead of the fragment callback.
        PlanFetchCallback fetchCallback = new PlanFetchCallback(repository2, context2, callback2);
        TaskExecutor executor2 = (TaskExecutor) Modules.getInstance(TaskExecutor.class);
        PlanFetchTask fetchTask1 = new PlanFetchTask(repository2, fetchCallback, context2);
        ((TaskExecutorImpl) executor2).execute(fetchTask1);
        WeightPlanStore store3 = this.store;
        Context context3 = requireContext();
        PlanResultCallback callback3 = new PlanResultCallback(this, 3);
        WeightPlanRepository repository3 = (WeightPlanRepository) store3;
        TaskExecutor executor3 = (TaskExecutor) Modules.getInstance(TaskExecutor.class);
        // PlanUpdateTask takes repository, context, callback, unlike PlanFetchTask's repository,
        // callback, context.
        PlanUpdateTask updateTask = new PlanUpdateTask(repository3, context3, callback3);
        ((TaskExecutorImpl) executor3).execute(updateTask);
        Context context4 = requireContext();
        PlanResultCallback callback4 = new PlanResultCallback(this, 4);
        DataServiceImpl dataService = (DataServiceImpl) Modules.getInstance(DataService.class);
        TaskExecutor executor4 = (TaskExecutor) Modules.getInstance(TaskExecutor.class);
        // Fifth task goes to DataServiceImpl rather than the store, with 10 passed between context
        // and callback.
        DataServiceTask serviceTask = new DataServiceTask(dataService, context4, 10, callback4);
        ((TaskExecutorImpl) executor4).execute(serviceTask);
    }

    /**
     * Same reload as refreshData.
     */
    public final void Z() {
        bindObservers();
    }

    /** The plan's data changed: reload every part. */
    @Override
    public final void refreshData() {
        bindObservers();
    }

    @Override
    public final void onInsetsChanged(WindowInsets2 insets) {
        // Nothing changes when isBound() is false.
        if (isBound()) {
            // The top inset goes to the header through applyTopInset; the bottom inset becomes the
            // overlay root's bottom padding so its content sits above the system bottom inset.
            ToolbarFragment.applyTopInset(((FragmentWeightPlanBinding) binding).layoutHeader, insets);
            ((FragmentWeightPlanBinding) binding).layoutOverlay.root.setPadding(0, 0, 0, insets.insets.bottom());
        }
    }

    @Override
    public final void onPause() {
        ((MainThreadObservable) this.store).removeObserver(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads first, since changes made while paused were not observed, then subscribes again.
        bindObservers();
        ((MainThreadObservable) this.store).addObserver(this);
    }

    @Override
    public final void onViewCreated(View view) {
        // Must precede onResume, which casts store; the fragment lifecycle calls onViewCreated
        // first.
        store = (WeightPlanStore) Modules.getInstance(WeightPlanStore.class);
        // The planner's result (117 with its plan) goes to a goal flow, which saves the plan as the goal.
        ActivityResultHandler launcherCallback = (ActivityResultHandler) ((Registry.Registration) new ReportFileStore(
                requireContext(), new Registry(), new PolymorphicAdapter(28)).priorityReportsDir).callback;
        // Registered on each view creation, replacing activityLauncher each time.
        activityLauncher = registerForActivityResult(new ResultContract(4), launcherCallback);
        WeightPlanListener listener = new WeightPlanListener(this);
        // The listener and binding are set before setup() is called.
        OverlayController overlay = new OverlayController(2, false);
        overlay.listener = listener;
        overlayController = overlay;
        overlay.binding = ((FragmentWeightPlanBinding) binding).layoutOverlay;
        overlay.setup();
        (curveController = new ListItemBinder(2, false)).bindPlaceholder(((FragmentWeightPlanBinding) binding).layoutCurveWithLegend);
        WeightPlanListener paceListener = new WeightPlanListener(this);
        PaceSelectorController paceSelector = new PaceSelectorController(2, false);
        paceSelector.listener = paceListener;
        // Each pace item's click listener carries the selector and the item's position: 0 for item
        // 1, 1 for item 2, 2 for item 3.
        PaceItemClickListener clickListener1 = new PaceItemClickListener(paceSelector, 0);
        PaceItemController itemController1 = new PaceItemController(clickListener1);
        paceSelector.item1 = itemController1;
        PaceItemClickListener clickListener2 = new PaceItemClickListener(paceSelector, 1);
        PaceItemController itemController2 = new PaceItemController(clickListener2);
        paceSelector.item2 = itemController2;
        PaceItemClickListener clickListener3 = new PaceItemClickListener(paceSelector, 2);
        PaceItemController itemController3 = new PaceItemController(clickListener3);
        paceSelector.item3 = itemController3;
        paceSelectorController = paceSelector;
        LayoutPaceSelectorBinding paceBinding = ((FragmentWeightPlanBinding) binding).paceSelector;
        // The binding must be on the selector before the background is applied through
        // paceSelector.binding below.
        paceSelector.binding = paceBinding;
        GradientDrawable drawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE; with the corner radius it draws a rounded
        // rectangle in selector_inactive_on_foreground behind the selector.
        drawable.setShape(0);
        drawable.setColor(paceSelector.getContext().getColor(com.bradevan.R.color.selector_inactive_on_foreground));
        drawable.setCornerRadius(DimensionUtils.getPixelSize(com.bradevan.R.dimen.corner_radius_small, paceSelector.getContext()));
        ((LayoutPaceSelectorBinding) paceSelector.binding).root.setBackground(drawable);
        // Each item controller binds to its matching ItemPaceBinding.
        itemController1.bind(paceBinding.item1);
        itemController2.bind(paceBinding.item2);
        itemController3.bind(paceBinding.item3);
        ListItemBinder summaryHelper = new ListItemBinder(2, false);
        summaryCardHelper = summaryHelper;
        LayoutSummaryCardBinding summaryBinding = ((FragmentWeightPlanBinding) binding).layoutSummaryCard;
        summaryHelper.binding = summaryBinding;
        // 4 is View.INVISIBLE: the six summary views are hidden but keep their space, so the
        // card's size does not jump when they are shown.
        summaryBinding.textDescription.setVisibility(4);
        summaryBinding.divider.setVisibility(4);
        summaryBinding.textCheckpointDate.setVisibility(4);
        summaryBinding.textCheckpointLabel.setVisibility(4);
        summaryBinding.textGoalDate.setVisibility(4);
        summaryBinding.textGoalLabel.setVisibility(4);
        // paper_gray when night mode is on, foreground_element otherwise.
        summaryBinding.root.setCardBackgroundColor(summaryHelper.getContext()
                .getColor(ViewUtils.isNightModeEnabled(summaryHelper.getContext()) ? com.bradevan.R.color.paper_gray
                : com.bradevan.R.color.foreground_element));
        // The weeks controller gets its own WeightPlanListener and attaches to the weeks
        // RecyclerView.
        WeightPlanListener weeksListener = new WeightPlanListener(this);
        (weeksController = new WeeksController(weeksListener)).attach(((FragmentWeightPlanBinding) binding).recyclerViewWeeks);
        ((FragmentWeightPlanBinding) binding).textAdjustGoal.setVisibility(4);
        // The adjust-goal text starts invisible, takes the current theme Color's accent color and
        // gets click code 4; the pace-by-weeks text below also starts invisible, with click code
        // 5.
        TextView adjustGoalText = ((FragmentWeightPlanBinding) binding).textAdjustGoal;
        Color color = Color.current();
        adjustGoalText.setTextColor(requireContext().getColor(color.accentColorRes));
        ((FragmentWeightPlanBinding) binding).textAdjustGoal.setOnClickListener(new ViewClickListener(4, this));
        ((FragmentWeightPlanBinding) binding).textPaceByWeeks.setVisibility(4);
        ((FragmentWeightPlanBinding) binding).textPaceByWeeks.setOnClickListener(new ViewClickListener(5, this));
        // dialogHelper is created last, from the context, this fragment and PlanDialogAction(11).
        Context context = requireContext();
        PlanDialogAction action = new PlanDialogAction(11);
        dialogHelper = new PlanDialogHelper(context, this, action);
    }
}
