/*
 * Shows a screen for a reached weight goal or checkpoint, from which the user can close it or
 * start a new plan. onCreate builds the banner and stats views from the GoalSettingsBinding that
 * createBinding assembles, starts most of their text invisible, and registers the planner result
 * launcher. Each onResume re-attaches the activity as an observer of the view model and enqueues a
 * new load on the goal data source; onPause removes the observer again. openPlanner prepares a
 * plan on the task executor and launches the planner through that launcher. The store built in
 * onCreate closes the screen through closeWithAnalytics when it reports onDone.
 */
package com.bradevan.view.activities;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.bradevan.R;
import com.bradevan.view.common.Color;
import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.HexagonNumberView;
import com.bradevan.view.custom.RectangleButton;
import com.google.android.material.card.MaterialCardView;

import unnamed.ActionCallback;
import unnamed.ActivityRef;
import unnamed.ActivityResultHandler;
import unnamed.AnalyticsScreen;
import unnamed.AppPreferences;
import unnamed.AppUtils3;
import unnamed.BannerBinding;
import unnamed.CheckpointProgressBinding;
import unnamed.ComponentHost;
import unnamed.DimensionUtils;
import unnamed.GoalAchievedClickListener;
import unnamed.GoalAchievedObserver;
import unnamed.GoalAchievedSubscription;
import unnamed.GoalAchievedViewModel;
import unnamed.GoalAchievedViewModelImpl;
import unnamed.GoalDataSource;
import unnamed.GoalDataSourceBase;
import unnamed.GoalEndDateHandler;
import unnamed.ShareCardHelper;
import unnamed.ShareCardKey;
import unnamed.GoalSettingsBinding;
import unnamed.ItemPresenter;
import unnamed.ListItemBinder;
import unnamed.MainThreadObservable;
import unnamed.Modules;
import unnamed.MultiRoleSingleton;
import unnamed.OnboardingReminderBinding;
import unnamed.Refreshable;
import unnamed.Registry;
import unnamed.ReportFileStore;
import unnamed.ResultContract;
import unnamed.Strings;
import unnamed.SummaryPresenter;
import unnamed.TaskExecutor;
import unnamed.TaskExecutorImpl;
import unnamed.ViewBinding;
import unnamed.ViewFinder;
import unnamed.WeightPlanViewModel;

/**
 * Screen state lives in public fields set during onCreate. Of these, only source and restoredFlag
 * are written to the saved-instance Bundle and read back in restoreState.
 */
public class GoalAchievedActivity extends ComponentHost implements AnalyticsScreen {
    public GoalAchievedViewModel viewModel;
    public ListItemBinder bannerHelper;
    public ItemPresenter statsHelper;
    /**
     * Nullable: only Boolean.TRUE selects the checkpoint close event, and both null and FALSE log
     * the goal-achieved event.
     */
    public Boolean checkpointReached;
    public ReportFileStore lifecycleHelper;
    /**
     * Set in onCreate and used by openPlanner, so it stays null until onCreate has run.
     */
    public ActivityResultLauncher<Object> plannerLauncher;
    /**
     * Saved under the key "SOURCE". In the code shown here, restoreState is the only place that
     * assigns it.
     */
    public String source;
    public ShareCardHelper navigator;
    public static final int DEFAULT_CODE = 0;
    /**
     * Persisted under the key "PARAM_1". restoreState falls back to false when that key is absent.
     */
    public boolean restoredFlag = false;

    @Override
    public final String getScreenName() {
        return "GoalAchievedActivity";
    }

    /**
     * Picks the event name from checkpointReached, logs it with a Bundle that holds the caller's
     * label under "source", then finishes. Example: onDone passes "set_new_goal", so with
     * checkpointReached null the logged event is weight_goal_achieved_closed with source
     * set_new_goal.
     */
    public final void closeWithAnalytics(String sourceParam) {
        String event = Boolean.TRUE.equals(checkpointReached) ? "weight_goal_checkpoint_reached_closed" : "weight_goal_achieved_closed";
        Bundle params = new Bundle();
        params.putString("source", sourceParam);
        AppUtils3.logBundleEvent(params, event);
        finish();
    }

    /** "Set new goal": the weight-plan wizard opens on a new plan from the latest weigh-in; its plan becomes the new goal. */
    public final void openPlanner() {
        // The plan view model is fetched under the Refreshable key and cast, so the module
        // registered for Refreshable must be a WeightPlanViewModel or the cast throws
        // ClassCastException.
        final WeightPlanViewModel plan = (WeightPlanViewModel) Modules.getInstance(Refreshable.class);
        ((TaskExecutorImpl) Modules.getInstance(TaskExecutor.class)).execute(() -> {
            // plan.start(null) runs through the task executor. Its result is kept in a final local
            // so the runOnUiThread lambda can read it.
            final boolean started = plan.start(null);
            runOnUiThread(() -> {
                // The launch is skipped when start returned false, or when the activity began
                // finishing while the work ran, so no planner opens over a closing screen. refresh
                // runs before plannerIntent builds the intent, and the label
                // goal_achieved_set_new_goal is passed with it.
                if (started && !isFinishing()) {
                    plan.refresh();
                    plannerLauncher.launch(plan.plannerIntent(this, "goal_achieved_set_new_goal"));
                }
            });
        });
    }

    /**
     * Called from every onResume. It builds a fresh observer, a subscription that joins the view
     * model, this activity and that observer, and a GoalEndDateHandler over both, then enqueues
     * the handler on the shared GoalDataSource. Each resume therefore queues a new handler. The
     * view model must be a GoalAchievedViewModelImpl for the cast to succeed.
     */
    public final void observeViewModel() {
        GoalAchievedObserver observer = new GoalAchievedObserver(this, 0);
        GoalAchievedViewModelImpl viewModelImpl = (GoalAchievedViewModelImpl) this.viewModel;
        GoalAchievedSubscription subscription = new GoalAchievedSubscription(viewModelImpl, this, observer);
        GoalDataSource dataSource = (GoalDataSource) Modules.getInstance(GoalDataSource.class);
        GoalEndDateHandler handler = new GoalEndDateHandler(viewModelImpl, subscription);
        ((GoalDataSourceBase) dataSource).enqueue(handler);
    }

    @Override
    public final ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_goal_achieved, null, false);
        // id tracks lookups in the root view. Banner and stats children use bannerId and statsId
        // instead, so each failure branch resolves its own ID through the Resources of the parent
        // it searched.
        int id = R.id.button_primary;
        RectangleButton buttonPrimary = (RectangleButton) ViewFinder.findChildViewById(rootView, R.id.button_primary);
        if (buttonPrimary != null) {
            id = R.id.button_secondary;
            RectangleButton buttonSecondary = (RectangleButton) ViewFinder.findChildViewById(rootView, R.id.button_secondary);
            if (buttonSecondary != null) {
                id = R.id.button_share;
                RectangleButton buttonShare = (RectangleButton) ViewFinder.findChildViewById(rootView, R.id.button_share);
                if (buttonShare != null) {
                    id = R.id.button_tertiary;
                    RectangleButton buttonTertiary = (RectangleButton) ViewFinder.findChildViewById(rootView, R.id.button_tertiary);
                    if (buttonTertiary != null) {
                        id = R.id.icon_close;
                        CircleButton iconClose = (CircleButton) ViewFinder.findChildViewById(rootView, R.id.icon_close);
                        if (iconClose != null) {
                            id = R.id.layout_banner;
                            View layoutBanner = ViewFinder.findChildViewById(rootView, R.id.layout_banner);
                            if (layoutBanner != null) {
                                int bannerId = R.id.background;
                                RelativeLayout background = (RelativeLayout) ViewFinder.findChildViewById(layoutBanner, R.id.background);
                                if (background != null) {
                                    bannerId = R.id.hexagon_left;
                                    ImageView hexagonLeft = (ImageView) ViewFinder.findChildViewById(layoutBanner, R.id.hexagon_left);
                                    if (hexagonLeft != null) {
                                        bannerId = R.id.hexagon_right;
                                        HexagonNumberView hexagonRight = (HexagonNumberView) ViewFinder.findChildViewById(layoutBanner, R.id.hexagon_right);
                                        if (hexagonRight != null) {
                                            bannerId = R.id.image_left;
                                            ImageView imageLeft = (ImageView) ViewFinder.findChildViewById(layoutBanner, R.id.image_left);
                                            if (imageLeft != null) {
                                                bannerId = R.id.layout_graphic;
                                                // layout_graphic here, and logo further down, are
                                                // only checked for presence; neither is passed to
                                                // BannerBinding.
                                                if ((RelativeLayout) ViewFinder.findChildViewById(layoutBanner, R.id.layout_graphic) != null) {
                                                    bannerId = R.id.layout_graphic_checkpoint_reached;
                                                    RelativeLayout layoutGraphicCheckpoint = (RelativeLayout) ViewFinder.findChildViewById(layoutBanner, R.id.layout_graphic_checkpoint_reached);
                                                    if (layoutGraphicCheckpoint != null) {
                                                        bannerId = R.id.layout_graphic_goal_reached;
                                                        RelativeLayout layoutGraphicGoal = (RelativeLayout) ViewFinder.findChildViewById(layoutBanner, R.id.layout_graphic_goal_reached);
                                                        if (layoutGraphicGoal != null) {
                                                            bannerId = R.id.layout_hexagons;
                                                            LinearLayout layoutHexagons = (LinearLayout) ViewFinder.findChildViewById(layoutBanner, R.id.layout_hexagons);
                                                            if (layoutHexagons != null) {
                                                                bannerId = R.id.logo;
                                                                if ((ImageView) ViewFinder.findChildViewById(layoutBanner, R.id.logo) != null) {
                                                                    bannerId = R.id.text_banner_description;
                                                                    TextView textBannerDescription = (TextView) ViewFinder.findChildViewById(layoutBanner, R.id.text_banner_description);
                                                                    if (textBannerDescription != null) {
                                                                        bannerId = R.id.text_banner_title;
                                                                        TextView textBannerTitle = (TextView) ViewFinder.findChildViewById(layoutBanner, R.id.text_banner_title);
                                                                        if (textBannerTitle != null) {
                                                                            // Every banner child has been found at this point.
                                                                            // The banner root itself is cast to
                                                                            // MaterialCardView, so a layout_banner of any other
                                                                            // type would throw ClassCastException.
                                                                            BannerBinding bannerBinding = new BannerBinding((MaterialCardView) layoutBanner, background, hexagonLeft, hexagonRight, imageLeft, layoutGraphicCheckpoint, layoutGraphicGoal, layoutHexagons, textBannerDescription, textBannerTitle);
                                                                            id = R.id.layout_stats;
                                                                            View layoutStats = ViewFinder.findChildViewById(rootView, R.id.layout_stats);
                                                                            if (layoutStats != null) {
                                                                                int statsId = R.id.layout_checkpoints_progress;
                                                                                View layoutCheckpoints = ViewFinder.findChildViewById(layoutStats, R.id.layout_checkpoints_progress);
                                                                                if (layoutCheckpoints != null) {
                                                                                    // The checkpoints sub-layout is bound through
                                                                                    // CheckpointProgressBinding.bind instead of being
                                                                                    // checked view by view here.
                                                                                    CheckpointProgressBinding checkpointProgressBinding = CheckpointProgressBinding.bind(layoutCheckpoints);
                                                                                    statsId = R.id.text_end;
                                                                                    TextView textEnd = (TextView) ViewFinder.findChildViewById(layoutStats, R.id.text_end);
                                                                                    if (textEnd != null) {
                                                                                        statsId = R.id.text_end_date;
                                                                                        TextView textEndDate = (TextView) ViewFinder.findChildViewById(layoutStats, R.id.text_end_date);
                                                                                        if (textEndDate != null) {
                                                                                            statsId = R.id.text_end_weight;
                                                                                            TextView textEndWeight = (TextView) ViewFinder.findChildViewById(layoutStats, R.id.text_end_weight);
                                                                                            if (textEndWeight != null) {
                                                                                                statsId = R.id.text_goal;
                                                                                                TextView textGoal = (TextView) ViewFinder.findChildViewById(layoutStats, R.id.text_goal);
                                                                                                if (textGoal != null) {
                                                                                                    statsId = R.id.text_goal_weight;
                                                                                                    TextView textGoalWeight = (TextView) ViewFinder.findChildViewById(layoutStats, R.id.text_goal_weight);
                                                                                                    if (textGoalWeight != null) {
                                                                                                        statsId = R.id.text_start;
                                                                                                        TextView textStart = (TextView) ViewFinder.findChildViewById(layoutStats, R.id.text_start);
                                                                                                        if (textStart != null) {
                                                                                                            statsId = R.id.text_start_date;
                                                                                                            TextView textStartDate = (TextView) ViewFinder.findChildViewById(layoutStats, R.id.text_start_date);
                                                                                                            if (textStartDate != null) {
                                                                                                                statsId = R.id.text_start_weight;
                                                                                                                TextView textStartWeight = (TextView) ViewFinder.findChildViewById(layoutStats, R.id.text_start_weight);
                                                                                                                if (textStartWeight != null) {
                                                                                                                    statsId = R.id.text_stats_description;
                                                                                                                    TextView textStatsDescription = (TextView) ViewFinder.findChildViewById(layoutStats, R.id.text_stats_description);
                                                                                                                    if (textStatsDescription != null) {
                                                                                                                        // The layout_stats root is cast to LinearLayout for
                                                                                                                        // the stats binding, together with the checkpoint
                                                                                                                        // binding and the nine stats text views.
                                                                                                                        OnboardingReminderBinding reminderBinding = new OnboardingReminderBinding((LinearLayout) layoutStats, checkpointProgressBinding, textEnd, textEndDate, textEndWeight, textGoal, textGoalWeight, textStart, textStartDate, textStartWeight, textStatsDescription);
                                                                                                                        id = R.id.text_description;
                                                                                                                        TextView textDescription = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                                                                        if (textDescription != null) {
                                                                                                                            id = R.id.text_whats_next;
                                                                                                                            TextView textWhatsNext = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                                                                            if (textWhatsNext != null) {
                                                                                                                                // This is the only return that yields a binding;
                                                                                                                                // every other path reports a missing ID.
                                                                                                                                return new GoalSettingsBinding((RelativeLayout) rootView, buttonPrimary, buttonSecondary, buttonShare, buttonTertiary, iconClose, bannerBinding, reminderBinding, textDescription, textWhatsNext);
                                                                                                                            }
                                                                                                                        }
                                                                                                                        // Reached when text_description or text_whats_next
                                                                                                                        // is missing; id holds whichever lookup stopped the
                                                                                                                        // chain. The null return below is reached only if
                                                                                                                        // the reporting call returns.
                                                                                                                        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                                                                        return null;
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
                                                                                // Reached when any stats child is missing. The name
                                                                                // comes from statsId, resolved through layoutStats.
                                                                                MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(layoutStats.getResources().getResourceName(statsId)));
                                                                                return null;
                                                                            }
                                                                            // Reached only when layout_stats itself is absent,
                                                                            // with id already set to R.id.layout_stats.
                                                                            MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                            return null;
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
                                // Reached when any banner child from background to
                                // text_banner_title is missing; bannerId holds the lookup that
                                // failed.
                                MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(layoutBanner.getResources().getResourceName(bannerId)));
                                return null;
                            }
                        }
                    }
                }
            }
        }
        // Reached when one of the four rectangle buttons, icon_close or layout_banner is missing.
        // Example: if button_share is absent, id was set to R.id.button_share just before its
        // lookup, so the message ends with that view's resource name.
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupScreen runs before this.binding is read below, where it is cast to the
        // GoalSettingsBinding type that createBinding returns.
        setupScreen();
        // Both dependencies come from the Modules registry. The view model must also be the
        // MainThreadObservable and GoalAchievedViewModelImpl that the lifecycle methods and
        // observeViewModel cast it to.
        viewModel = (GoalAchievedViewModel) Modules.getInstance(GoalAchievedViewModel.class);
        navigator = (ShareCardHelper) Modules.getInstance(ShareCardKey.class);
        // The banner presenter holds the header binding, and its context supplies the strings,
        // gradient colours and corner radius used below.
        ListItemBinder bannerPresenter = new ListItemBinder(2, false);
        this.bannerHelper = bannerPresenter;
        BannerBinding headerView = ((GoalSettingsBinding) this.binding).headerView;
        bannerPresenter.binding = headerView;
        TextView title = headerView.textBannerTitle;
        Context context = bannerPresenter.getContext();
        Object[] formatArgs = new Object[1];
        formatArgs[0] = bannerPresenter.getString(R.string.congratulations);
        // The title becomes the congratulations string formatted into
        // string_with_exclamation_mark.
        title.setText(context.getString(R.string.string_with_exclamation_mark, formatArgs));
        int[] colors = new int[2];
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        // Top and bottom colours come from Color with index 0. They form a top-to-bottom gradient
        // whose corners use corner_radius_normal, set as the banner background.
        colors[0] = Color.getInstance().getGradientTopColor(0, bannerPresenter.getContext());
        colors[1] = Color.getInstance().getGradientBottomColor(0, bannerPresenter.getContext());
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        gradientDrawable.setCornerRadius(DimensionUtils.getDimension(R.dimen.corner_radius_normal, bannerPresenter.getContext()));
        headerView.background.setBackground(gradientDrawable);
        // 4 is View.INVISIBLE, so the graphics, hexagons, title and description keep their layout
        // space while hidden. This differs from GONE (8), which is used for three of the buttons
        // further down.
        headerView.layoutGraphicGoalReached.setVisibility(4);
        headerView.layoutGraphicCheckpointReached.setVisibility(4);
        headerView.layoutHexagons.setVisibility(4);
        title.setVisibility(4);
        headerView.textBannerDescription.setVisibility(4);
        ItemPresenter summaryPresenter = new ItemPresenter(2, false);
        this.statsHelper = summaryPresenter;
        OnboardingReminderBinding summaryBinding = ((GoalSettingsBinding) this.binding).footerView;
        // The stats presenter takes the footer binding, and all nine of its labels below start
        // invisible.
        summaryPresenter.binding = summaryBinding;
        ((OnboardingReminderBinding) summaryPresenter.binding).weeklyTimeLabel.setVisibility(4);
        ((OnboardingReminderBinding) summaryPresenter.binding).descriptionLabel.setVisibility(4);
        ((OnboardingReminderBinding) summaryPresenter.binding).timeLabel.setVisibility(4);
        ((OnboardingReminderBinding) summaryPresenter.binding).secondaryDescription.setVisibility(4);
        ((OnboardingReminderBinding) summaryPresenter.binding).dailyLabel.setVisibility(4);
        ((OnboardingReminderBinding) summaryPresenter.binding).primaryLabel.setVisibility(4);
        ((OnboardingReminderBinding) summaryPresenter.binding).secondaryLabel.setVisibility(4);
        ((OnboardingReminderBinding) summaryPresenter.binding).titleLabel.setVisibility(4);
        ((OnboardingReminderBinding) summaryPresenter.binding).dayLabel.setVisibility(4);
        // The foreground_element colour goes to a SummaryPresenter, which becomes the stats
        // presenter's delegate and binds the footer's included binding.
        int textColor = summaryPresenter.getContext().getColor(R.color.foreground_element);
        SummaryPresenter summaryHelper = new SummaryPresenter(textColor);
        summaryPresenter.delegate = summaryHelper;
        summaryHelper.bind(((OnboardingReminderBinding) summaryPresenter.binding).includedBinding);
        // The goal flow: the planner's result (117 with its plan) is stored as a new goal, which closes this screen.
        this.lifecycleHelper = new ReportFileStore(this, new Registry(), new ActionCallback() {
            @Override
            public void onFailure(String message) {
                // Failures reported by the store are passed on to Strings.fail with their message.
                Strings.fail(message);
            }

            @Override
            public void onDone() {
                // Completion closes the screen with the source set_new_goal, so the close event
                // records that path.
                closeWithAnalytics("set_new_goal");
            }
        });
        // Registration happens inside onCreate because the Activity Result API requires it before
        // the activity is started. The result handler is the callback held by the store's
        // Registry.Registration, so the store must be built on the line above first.
        plannerLauncher = registerForActivityResult(new ResultContract(4), (ActivityResultHandler) ((Registry.Registration) lifecycleHelper.priorityReportsDir).callback);
        // fabButton and thirdButton get GoalAchievedClickListener instances with kinds 0 and 1.
        // The other three buttons are set GONE (8), and subtitleText is set INVISIBLE (4).
        setupCloseButton(((GoalSettingsBinding) this.binding).fabButton);
        ((GoalSettingsBinding) this.binding).fabButton.setOnClickListener(new GoalAchievedClickListener(this, 0));
        ((GoalSettingsBinding) this.binding).thirdButton.setOnClickListener(new GoalAchievedClickListener(this, 1));
        ((GoalSettingsBinding) this.binding).firstButton.setVisibility(8);
        ((GoalSettingsBinding) this.binding).secondButton.setVisibility(8);
        ((GoalSettingsBinding) this.binding).fourthButton.setVisibility(8);
        ((GoalSettingsBinding) this.binding).subtitleText.setVisibility(4);
        Modules.getInstance(GoalDataSource.class);
        // Writes FALSE to the isGoalAchievedScreenPossible preference on every create, including
        // re-creation after a configuration change.
        AppPreferences.put(AppPreferences.isGoalAchievedScreenPossible, Boolean.FALSE);
    }

    @Override
    public final void onPause() {
        ((MainThreadObservable) this.viewModel).removeObserver(this);
        // Observation is removed before super.onPause, pairing with onResume, so the activity is
        // registered only between resume and pause.
        super.onPause();
    }

    @Override
    public final void onResume() {
        // The observer is added after super.onResume and followed by observeViewModel, so every
        // return to the foreground also enqueues a new load.
        super.onResume();
        ((MainThreadObservable) this.viewModel).addObserver(this);
        observeViewModel();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only source and restoredFlag are saved, and these keys must match the ones read in
        // restoreState.
        outState.putString("SOURCE", this.source);
        outState.putBoolean("PARAM_1", this.restoredFlag);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Bundle.getString gives null when "SOURCE" is absent, and restoredFlag defaults to false.
        this.source = savedInstanceState.getString("SOURCE");
        this.restoredFlag = savedInstanceState.getBoolean("PARAM_1", false);
    }
}
