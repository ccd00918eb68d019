/*
 * Lets the user set a goal pace with a slider, shows it on a curve chart, and offers save and
 * remove buttons. The goal state sits in a GoalViewModel fetched from ServiceLocator;
 * observeViewModel hands it callbacks for the curve, the loaded pace, the goal, saving, removal
 * and errors, and runs on every resume and on refreshData. Slider steps reach applyStep, which
 * updates the pending pace and redraws directly. shouldLoadPace is a one-shot flag kept across
 * recreation, so the pace is loaded only on the first onCreate, and the lifecycle listener added
 * in onResume is removed again in onPause.
 */
package com.bradevan.view.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevan.R;
import com.bradevan.view.common.Color;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.insets.InsetAwareLinearLayout;

import unnamed.ActivityListener;
import unnamed.BackClickListener;
import unnamed.BackgroundTaskRunner;
import unnamed.ComponentHost;
import unnamed.OverlayBinding;
import unnamed.ErrorReporter;
import unnamed.GoalResultCallback;
import unnamed.GoalViewModel;
import unnamed.HeaderLayoutBinding2;
import unnamed.InputFieldHolder;
import unnamed.ItemPresenter;
import unnamed.ListItemBinder;
import unnamed.PaceButtonListener;
import unnamed.PaceErrorCallback;
import unnamed.PaceLoadCallback;
import unnamed.PaceRemoveCallback;
import unnamed.PaceResultCallback;
import unnamed.PaceSaveCallback;
import unnamed.PaceSettingBinding;
import unnamed.ScreenCallbacks;
import unnamed.ScreenController;
import unnamed.ServiceLocator;
import unnamed.ServiceProvider;
import unnamed.SetYourPaceResultListener;
import unnamed.StepListener;
import unnamed.TaskRunner;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

public class SetYourPaceActivity extends ComponentHost implements StepListener
{
    /**
     * Zero base for the listener codes; SetYourPaceResultListener gets codes 0 to 4 from it.
     */
    public static final int DEFAULT_VALUE = 0;
    private static final String PARAM_1 = "PARAM_1";
    /**
     * True until onCreate triggers the first load; the saved value keeps a recreated activity from
     * loading again.
     */
    public boolean shouldLoadPace = true;

    /**
     * Bound to the footer binding in onCreate.
     */
    public ListItemBinder curveChart;
    /**
     * Bound to the slider layout in onCreate.
     */
    public ItemPresenter paceTimePicker;
    /**
     * Held as ServiceProvider and cast to GoalViewModel at each use.
     */
    public ServiceProvider paceModel;
    /**
     * Used as a Dialog in onStop; it may be null, which onStop checks.
     */
    public InputFieldHolder progressDialog;

    @NonNull
    @Override
    public final String getScreenName()
    {
        return "SetYourPaceActivity";
    }

    /**
     * Registers six callbacks: code 0 is posted on the view model's task runner, code 1 runs
     * through execute, and codes 2 to 4 and the error ActivityListener go through submit.
     * applyStep reuses codes 0 and 1 for the curve and the loaded pace, so both paths hand results
     * to listeners with the same codes.
     */
    public final void observeViewModel()
    {
        final GoalViewModel viewModel = (GoalViewModel) paceModel;

        final SetYourPaceResultListener resultListener = new SetYourPaceResultListener(this, DEFAULT_VALUE);
        // The task runner is fetched again for each registration and cast to BackgroundTaskRunner.
        final TaskRunner resultRunner = viewModel.getTaskRunner();
        ((BackgroundTaskRunner) resultRunner).post(new PaceResultCallback(viewModel, this, resultListener));

        final SetYourPaceResultListener loadListener = new SetYourPaceResultListener(this, DEFAULT_VALUE + 1);
        viewModel.execute(new PaceLoadCallback(viewModel, loadListener, this));

        final SetYourPaceResultListener goalListener = new SetYourPaceResultListener(this, DEFAULT_VALUE + 2);
        final TaskRunner goalRunner = viewModel.getTaskRunner();
        ((BackgroundTaskRunner) goalRunner).submit(new GoalResultCallback(viewModel, this, goalListener));

        final SetYourPaceResultListener saveListener = new SetYourPaceResultListener(this, DEFAULT_VALUE + 3);
        final TaskRunner saveRunner = viewModel.getTaskRunner();
        ((BackgroundTaskRunner) saveRunner).submit(new PaceSaveCallback(viewModel, saveListener, this));

        final SetYourPaceResultListener removeListener = new SetYourPaceResultListener(this, DEFAULT_VALUE + 4);
        final TaskRunner removeRunner = viewModel.getTaskRunner();
        ((BackgroundTaskRunner) removeRunner).submit(new PaceRemoveCallback(viewModel, removeListener));

        final ActivityListener errorListener = new ActivityListener(6, this);
        final TaskRunner errorRunner = viewModel.getTaskRunner();
        ((BackgroundTaskRunner) errorRunner).submit(new PaceErrorCallback(viewModel, errorListener, this));
    }

    /** The slider moved: its pace becomes the edited pace, shown in the title and the curve. */
    @Override
    public final void applyStep(final int position, final int count)
    {
        final GoalViewModel viewModel = (GoalViewModel) paceModel;
        // Takes the slider position and count, and runs before pendingPace is read on the next
        // line.
        viewModel.selectPace(position, count);
        // The load callback is invoked directly with the goal combined with the pending pace, so
        // the screen updates without reloading the pace.
        new PaceLoadCallback(viewModel, new SetYourPaceResultListener(this, DEFAULT_VALUE + 1), this).onResult(viewModel.goal.withPace(viewModel.pendingPace));
        // Redraws the curve with listener code 0, the same code observeViewModel gives
        // PaceResultCallback.
        viewModel.drawCurve(this, new SetYourPaceResultListener(this, DEFAULT_VALUE));
    }

    /**
     * Re-runs the whole wiring of observeViewModel.
     */
    @Override
    public final void refreshData()
    {
        observeViewModel();
    }

    /**
     * Looks up bottom bar, remove button, save button, fragment, header and curve layout in turn;
     * id names the current lookup so a failure names the first missing view. The bottom bar is
     * only checked, while the fragment and curve layouts are wrapped in their own bindings.
     */
    @Override
    public final ViewBinding createBinding()
    {
        final View view = getLayoutInflater().inflate(R.layout.activity_set_your_pace, null, false);
        int id = R.id.bottom_bar;
        if ((InsetAwareLinearLayout) ViewBindings.findChildViewById(view, R.id.bottom_bar) != null)
        {
            id = R.id.button_remove;
            final RectangleButton removeButton = (RectangleButton) ViewBindings.findChildViewById(view, R.id.button_remove);
            if (removeButton != null)
            {
                id = R.id.button_save;
                final RectangleButton saveButton = (RectangleButton) ViewBindings.findChildViewById(view, R.id.button_save);
                if (saveButton != null)
                {
                    id = R.id.fragment;
                    final View fragmentView = ViewBindings.findChildViewById(view, R.id.fragment);
                    if (fragmentView != null)
                    {
                        final PaceSettingBinding paceSetting = PaceSettingBinding.bind(fragmentView);
                        id = R.id.header;
                        final HeaderView header = (HeaderView) ViewBindings.findChildViewById(view, R.id.header);
                        if (header != null)
                        {
                            id = R.id.layout_curve_with_legend;
                            final View curveView = ViewBindings.findChildViewById(view, R.id.layout_curve_with_legend);
                            if (curveView != null)
                            {
                                final OverlayBinding curve = OverlayBinding.bind(curveView);
                                return new HeaderLayoutBinding2((RelativeLayout) view, removeButton, saveButton, paceSetting, header, curve);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; null follows the report.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        ((HeaderLayoutBinding2) binding).headerView.setBackClickListener(this::navigateBack);

        // Every later cast to GoalViewModel, including the load below and the lifecycle methods,
        // reads this field.
        paceModel = ServiceLocator.getInstance(ServiceProvider.class);

        curveChart = new ListItemBinder(2, false);
        curveChart.bindPlaceholder(((HeaderLayoutBinding2) binding).footerBinding);

        paceTimePicker = new ItemPresenter((Object) this);
        paceTimePicker.bindSlider(((HeaderLayoutBinding2) binding).contentBinding.sliderLayout);

        ((HeaderLayoutBinding2) binding).contentBinding.recommendedText.setTextColor(getColor(Color.getDefault().fillColorRes));
        ((HeaderLayoutBinding2) binding).contentBinding.recommendedText.setVisibility(View.INVISIBLE);
        ((HeaderLayoutBinding2) binding).contentBinding.paceFromText.setVisibility(View.INVISIBLE);
        ((HeaderLayoutBinding2) binding).contentBinding.paceToText.setVisibility(View.INVISIBLE);
        ((HeaderLayoutBinding2) binding).contentBinding.gaining1Text.setVisibility(View.INVISIBLE);
        ((HeaderLayoutBinding2) binding).contentBinding.gaining2Text.setVisibility(View.INVISIBLE);
        ((HeaderLayoutBinding2) binding).primaryButton.applyText(getColor(R.color.racetrack), getString(R.string.remove_goal_pace));

        ((HeaderLayoutBinding2) binding).primaryButton.setOnClickListener(new PaceButtonListener(this, DEFAULT_VALUE));
        ((HeaderLayoutBinding2) binding).secondaryButton.setOnClickListener(new PaceButtonListener(this, DEFAULT_VALUE + 1));

        // The flag is cleared before loading, so a later onCreate with the restored flag skips
        // this block; pendingPace is reset so the load starts without an earlier edit.
        if (shouldLoadPace)
        {
            shouldLoadPace = false;
            final GoalViewModel goalViewModel = (GoalViewModel)paceModel;
            goalViewModel.pendingPace = null;
            goalViewModel.loadPace();
        }
    }

    /**
     * Undoes the addLifeCycleListener from onResume before the activity pauses.
     */
    @Override
    public final void onPause()
    {
        ((GoalViewModel) paceModel).removeLifeCycleListener(this);
        super.onPause();
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // Callbacks are wired before the lifecycle listener is added again.
        observeViewModel();
        ((GoalViewModel) paceModel).addLifeCycleListener(this);
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState)
    {
        // Written before super.onSaveInstanceState runs.
        outState.putBoolean(PARAM_1, shouldLoadPace);

        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStop()
    {
        // A dialog still showing is dismissed when the screen stops.
        final Dialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing())
        {
            progressDialog.dismiss();
        }
        super.onStop();
    }

    @Override
    public final void restoreState(final Bundle bundle)
    {
        // Defaults to false when the key is absent, so a restored activity without it skips
        // loading.
        shouldLoadPace = bundle.getBoolean(PARAM_1);
    }
}
