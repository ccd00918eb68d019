/*
 * Runs the weight goal setup screen: it builds a view binding from its layout, wires each menu
 * item to a click listener or a fragment-result callback, and shows goal data loaded through the
 * goal presenter. While the activity is resumed it is registered as an observer of the presenter.
 * Each resume and each data-change notice submits a LoadGoalTask to the presenter's serial work
 * queue, with a QueueCallback that points back at this activity. onCreate needs the binding to
 * exist already, because it reads binding fields to attach listeners. The chosen start date
 * survives recreation under the "PARAM_1" saved-state key.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;
import com.bradevan.view.insets.ScrollContainerLinearLayout;

import java.time.LocalDate;

import unnamed.ActivityWeightGoalSetupBinding;
import unnamed.CheckUtils;
import unnamed.CheckpointProgressBinding;
import unnamed.CheckpointsPicker;
import unnamed.CheckpointsPickerViewModel;
import unnamed.CheckpointsProgressPresenter;
import unnamed.ClassReflection;
import unnamed.ComponentHost;
import unnamed.DataObserver;
import unnamed.DisplayState;
import unnamed.ErrorUtils;
import unnamed.FragmentResults;
import unnamed.GoalCallback;
import unnamed.GoalPresenter;
import unnamed.GoalPresenterImpl;
import unnamed.IndexedResultListener;
import unnamed.ModelClassKey;
import unnamed.LoadGoalTask;
import unnamed.MainThreadObservable;
import unnamed.ModelExtras;
import unnamed.ModelFactory;
import unnamed.ModelProvider;
import unnamed.ModelProviderDefaults;
import unnamed.ModelStore;
import unnamed.Modules;
import unnamed.PickerState;
import unnamed.DataHolder2;
import unnamed.QueueCallback;
import unnamed.ResultViewModelBinder;
import unnamed.ViewBinding;
import unnamed.SerialWorkQueue;
import unnamed.ViewFinder;
import unnamed.WeightGoalClickListener;
import unnamed.WorkQueue;

public class WeightGoalSetupActivity extends ComponentHost implements DataObserver {

    /**
     * Passed as the GoalCallback index of the start date flow; the other callbacks in onCreate use
     * indexes 3 to 7.
     */
    public static final int defaultCode = 0;

    public CheckpointsPicker checkpointsPicker;
    /** The number-picker sheet of the checkpoint count. */
    public DataHolder2 viewModel;
    /**
     * Written to and read from saved state under "PARAM_1", so it may be null when nothing was
     * stored.
     */
    public LocalDate startDate;
    public GoalPresenter goalPresenter;
    /**
     * Set to DisplayState.INSTANCE as the last step of a successful onCreate.
     */
    public DisplayState goalState;

    public CheckpointsProgressPresenter checkpointsProgress;

    /**
     * Each flow binder gets its own string key and GoalCallback index, so results from the three
     * flows reach different handlers.
     */
    public ResultViewModelBinder startWeightFlow;
    public ResultViewModelBinder startDateFlow;
    public ResultViewModelBinder targetWeightFlow;

    /**
     * Changes only the goal weight, start weight and start date items; the checkpoint, pace and
     * displayed-weight items keep their own clickable state.
     */
    public final void setViewsClickable(boolean state) {
        ((ActivityWeightGoalSetupBinding) binding).itemGoalWeight.setClickable(state);
        ((ActivityWeightGoalSetupBinding) binding).itemStartWeight.setClickable(state);
        ((ActivityWeightGoalSetupBinding) binding).itemStartDate.setClickable(state);
    }

    @Override
    public final String getScreenName() {
        return "WeightGoalActivity";
    }

    @Override
    public final void onDataChanged() {
        // Reloads in the same way as onResume, so a change reported by the presenter refreshes the
        // screen without waiting for the next resume.
        GoalPresenter presenter = this.goalPresenter;
        QueueCallback callback = new QueueCallback(27, this);
        GoalPresenterImpl presenterImpl = (GoalPresenterImpl) presenter;
        // The queue is cast to SerialWorkQueue, so the presenter must hand out that type or the
        // submit fails with a ClassCastException.
        WorkQueue queue = presenterImpl.getWorkQueue();
        LoadGoalTask task = new LoadGoalTask(presenterImpl, callback);
        ((SerialWorkQueue) queue).submit(task);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and no attach, so the root view becomes the binding's
        // RelativeLayout rather than a child of some container.
        View view = getLayoutInflater().inflate(R.layout.activity_weight_goal_setup, null, false);
        // i always holds the id of the lookup in progress, so the error below names the first view
        // that is missing; for example, if item_pace is absent, the message ends with the resource
        // name of R.id.item_pace.
        int i = R.id.container;
        ScrollContainerLinearLayout container = (ScrollContainerLinearLayout) ViewFinder.findChildViewById(view,
                R.id.container);
        if (container != null) {
            i = R.id.header;
            HeaderView header = (HeaderView) ViewFinder.findChildViewById(view, R.id.header);
            if (header != null) {
                i = R.id.item_checkpoints;
                MenuItemView itemCheckpoints = (MenuItemView) ViewFinder.findChildViewById(view,
                        R.id.item_checkpoints);
                if (itemCheckpoints != null) {
                    i = R.id.item_displayed_weight;
                    MenuItemView itemDisplayedWeight = (MenuItemView) ViewFinder.findChildViewById(view,
                            R.id.item_displayed_weight);
                    if (itemDisplayedWeight != null) {
                        i = R.id.item_goal;
                        MenuItemView itemGoal = (MenuItemView) ViewFinder.findChildViewById(view, R.id.item_goal);
                        if (itemGoal != null) {
                            i = R.id.item_goal_weight;
                            MenuItemView itemGoalWeight = (MenuItemView) ViewFinder.findChildViewById(view,
                                    R.id.item_goal_weight);
                            if (itemGoalWeight != null) {
                                i = R.id.item_number_of_checkpoints;
                                MenuItemView itemNumberOfCheckpoints = (MenuItemView) ViewFinder
                                        .findChildViewById(view, R.id.item_number_of_checkpoints);
                                if (itemNumberOfCheckpoints != null) {
                                    i = R.id.item_pace;
                                    MenuItemView itemPace = (MenuItemView) ViewFinder.findChildViewById(view,
                                            R.id.item_pace);
                                    if (itemPace != null) {
                                        i = R.id.item_start_date;
                                        MenuItemView itemStartDate = (MenuItemView) ViewFinder
                                                .findChildViewById(view, R.id.item_start_date);
                                        if (itemStartDate != null) {
                                            i = R.id.item_start_weight;
                                            MenuItemView itemStartWeight = (MenuItemView) ViewFinder
                                                    .findChildViewById(view, R.id.item_start_weight);
                                            if (itemStartWeight != null) {
                                                i = R.id.layout_checkpoints_progress;
                                                View progressView = ViewFinder.findChildViewById(view,
                                                        R.id.layout_checkpoints_progress);
                                                if (progressView != null) {
                                                    // The checkpoints progress layout is wrapped in its
                                                    // own nested binding, which onCreate later hands to
                                                    // CheckpointsProgressPresenter.
                                                    CheckpointProgressBinding progressBinding = CheckpointProgressBinding
                                                            .bind(progressView);
                                                    i = R.id.text_goals;
                                                    TextView textGoals = (TextView) ViewFinder.findChildViewById(view,
                                                            R.id.text_goals);
                                                    if (textGoals != null) {
                                                        return new ActivityWeightGoalSetupBinding((RelativeLayout) view,
                                                                container, header, itemCheckpoints,
                                                                itemDisplayedWeight, itemGoal, itemGoalWeight,
                                                                itemNumberOfCheckpoints, itemPace, itemStartDate,
                                                                itemStartWeight, progressBinding, textGoals);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; i still holds that view's id.
        ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int color;
        super.onCreate(savedInstanceState);
        setupScreen();
        // The presenter must be set before onResume, which casts it to GoalPresenterImpl to add
        // this activity as an observer.
        goalPresenter = (GoalPresenter) Modules.getInstance(GoalPresenter.class);
        // The GoalCallback indexes (0, 3, 4, 5, 6, 7) select which action a callback runs, so two
        // callbacks with the same index would handle the same event.
        startDateFlow = new ResultViewModelBinder(this, "start_weight_start_date_flow", new GoalCallback(this, defaultCode));
        startWeightFlow = new ResultViewModelBinder(this, "start_weight",
                 new GoalCallback(this, 3));
        targetWeightFlow = new ResultViewModelBinder(this, "target_weight",
                 new GoalCallback(this, 4));
        GoalCallback checkpointsCallback = new GoalCallback(this, 5);
        CheckpointsPicker picker = new CheckpointsPicker();
        picker.activity = this;
        // Integer results posted under "checkpoints" go to an IndexedResultListener that wraps the
        // picker; registering against this activity ties delivery to its lifecycle.
        FragmentResults.register("checkpoints", Integer.class,
                     getHostFragmentManager(), this, new IndexedResultListener(8, picker));
        picker.callback = checkpointsCallback;
        // Obtains the picker's view model through the activity's model store under its default key
        ModelStore store = getModelStore();
        ModelFactory factory = ModelProviderDefaults.defaultFactory(this);
        ModelExtras extras = ModelProviderDefaults.defaultExtras(this);
        ModelProvider provider = new ModelProvider(store, factory, extras);
        ModelClassKey modelClass = ClassReflection.getKotlinClass(CheckpointsPickerViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // getQualifiedName is null for local and anonymous classes; that case skips all remaining
        // setup and ends in the exception at the bottom.
        if (qualifiedName != null) {
            picker.viewModel = (CheckpointsPickerViewModel) provider.get(modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            // Each creation starts the picker with a fresh PickerState while its view model is
            // kept by the store.
            picker.state = new PickerState();
            checkpointsPicker = picker;
            viewModel = new DataHolder2(this);
            color = getColor(R.color.background_element);
            // The progress presenter gets the resolved background_element color before it is bound
            // to the nested progress layout.
            checkpointsProgress = new CheckpointsProgressPresenter(color);
            checkpointsProgress.bind(((ActivityWeightGoalSetupBinding) binding).layoutCheckpointsProgress);

            // GoalObjective results posted under "goal" are handled by GoalCallback index 6.
            FragmentResults.register("goal", GoalObjective.class, getHostFragmentManager(), this,
                    new GoalCallback(this, 6));

            ((ActivityWeightGoalSetupBinding) binding).header.setBackClickListener(new GoalCallback(this, 7));
            ((ActivityWeightGoalSetupBinding) binding).itemGoal.setOnClickListener(new WeightGoalClickListener(this, 5));
            ((ActivityWeightGoalSetupBinding) binding).itemStartDate.setOnClickListener(new WeightGoalClickListener(this, 6));
            ((ActivityWeightGoalSetupBinding) binding).itemStartWeight.setOnClickListener(new WeightGoalClickListener(this, 7));
            ((ActivityWeightGoalSetupBinding) binding).itemGoalWeight.setOnClickListener(new WeightGoalClickListener(this, 8));
            ((ActivityWeightGoalSetupBinding) binding).itemNumberOfCheckpoints.setOnClickListener(new WeightGoalClickListener(this, 0));
            ((ActivityWeightGoalSetupBinding) binding).itemCheckpoints.setCheckable(false);
            ((ActivityWeightGoalSetupBinding) binding).itemDisplayedWeight.setOnClickListener(new WeightGoalClickListener(this, 1));
            ((ActivityWeightGoalSetupBinding) binding).itemPace.setOnPremiumClickListener(new WeightGoalClickListener(this, 2));
            // The editable items start non-clickable, so a tap cannot open a flow before anything
            // has been loaded.
            setViewsClickable(false);
            // Adds bottom inset padding to the scroll container so the last items are not hidden
            // behind the system bars.
            addBottomPaddingInset(((ActivityWeightGoalSetupBinding) binding).container);
            goalState = DisplayState.INSTANCE;
            return;
        }
        // Reached only when the view model class has no qualified name.
        CheckUtils.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
    }
    
    /**
     * Removing the observer before super.onPause pairs with the add in onResume, so notices arrive
     * only while the screen is resumed.
     */
    @Override
    public final void onPause() {
        ((GoalPresenterImpl) goalPresenter).removeObserver(this);
        super.onPause();
    }

    /**
     * Registers as an observer and then loads at once, so the screen is refreshed on every resume
     * even if no change notice comes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((GoalPresenterImpl) goalPresenter).addObserver(this);
        GoalPresenter presenter = this.goalPresenter;
        QueueCallback callback = new QueueCallback(27, this);
        GoalPresenterImpl presenterImpl = (GoalPresenterImpl) presenter;
        WorkQueue queue = presenterImpl.getWorkQueue();
        LoadGoalTask task = new LoadGoalTask(presenterImpl, callback);
        ((SerialWorkQueue) queue).submit(task);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // LocalDate is Serializable, so it is stored as is; a null start date is stored as null.
        outState.putSerializable("PARAM_1", startDate);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Reads back the same "PARAM_1" key; if the key is missing, startDate becomes null.
        startDate = (LocalDate) savedInstanceState.getSerializable("PARAM_1");
    }
}
