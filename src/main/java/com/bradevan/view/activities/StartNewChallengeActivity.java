/*
 * Runs the screen where the user sets up a challenge before starting it: a header, a picker with
 * three frequency options, a reminders card, optional benefits text and a start button. onCreate
 * wires presenters to parts of the view binding, and onInitialized fills the frequency options.
 * onResume calls refreshState, which pushes the challenge, its options and reminder state into the
 * presenters and reloads today's data, then registers for update callbacks. onPause unregisters
 * them. The challenge, options and asset descriptor survive recreation through the saved-state
 * bundle, and loadDailyData runs the start task.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.bradevan.R;
import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.assets.AssetDescriptor;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.custom.TickCircleView;
import com.bradevan.view.insets.ActivityInsetsHandler$Mode;
import com.bradevan.view.insets.InsetAwareNestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import java.time.LocalDate;
import java.time.LocalTime;

import unnamed.AchievementBinder;
import unnamed.ActivityStartNewChallengeBinding;
import unnamed.AppUtils3;
import unnamed.BaseActivity;
import unnamed.ComponentHost;
import unnamed.ChallengeHeaderPresenter;
import unnamed.ChallengePresenter;
import unnamed.ChallengeRemindersViewModel;
import unnamed.ChallengeUpdateListener;
import unnamed.LevelPickerListener;
import unnamed.CheckedChangeDispatcher;
import unnamed.ClickDispatcher2;
import unnamed.CommonUtils2;
import unnamed.ContextProvider;
import unnamed.DappletItem;
import unnamed.EntryService;
import unnamed.EntryServiceImpl;
import unnamed.LevelOptions;
import unnamed.TickSelectionBinding;
import unnamed.LayoutHeaderBinding;
import unnamed.LayoutRemindersBinding;
import unnamed.MainThreadObservable;
import unnamed.MenuItemConfigs;
import unnamed.Modules;
import unnamed.MultiActionHandler2;
import unnamed.NotificationPermissionHandler;
import unnamed.NullPointerThrower;
import unnamed.ParcelUtils;
import unnamed.PhotoItem2;
import unnamed.PurchaseIdUtil;
import unnamed.ReminderState;
import unnamed.ResultLauncher;
import unnamed.StartChallengeClickListener;
import unnamed.StartChallengeTask;
import unnamed.TaskCallback3;
import unnamed.ViewBinding;
import unnamed.ViewFinder;

public class StartNewChallengeActivity extends ComponentHost implements ChallengeUpdateListener {
    /**
     * Options used when the challenge has no predefined challenge. onInitialized clones this array
     * before it may overwrite index 0, so the shared static copy never changes.
     */
    public static final int[] defaultFrequencies = {7, 5, 3};

    /**
     * Set by restoreState from the bundle; onCreate skips the text setup and onInitialized
     * finishes the screen when it is null.
     */
    public Challenge challenge;
    /**
     * The offered frequency options. A non-null value restored from the bundle is kept as is;
     * otherwise onInitialized builds it.
     */
    public int[] frequencies;
    /**
     * Reset to today by refreshState and loadDailyData, so it always holds the day of the last
     * refresh or start request.
     */
    public LocalDate startDate = LocalDate.now();
    public AssetDescriptor assetDescriptor;

    /**
     * Cast to EntryServiceImpl and to MainThreadObservable below, so the registered EntryService
     * instance must be both or those casts throw.
     */
    public EntryService dataSource;
    public ChallengeHeaderPresenter header;
    public ChallengePresenter frequencyPresenter;
    public AchievementBinder reminderPresenter;
    /**
     * Created before onCreate's early return because onDestroy dereferences it without a null
     * check.
     */
    public NotificationPermissionHandler lifecycleHelper;

    @Override
    public final String getScreenName() {
        return "NewChallengeActivity";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any read of binding below, which this method casts to the screen's binding
        // type.
        initContentView();
        dataSource = (EntryService) Modules.getInstance(EntryService.class);

        ContextProvider headerContext = new ContextProvider(this);
        header = new ChallengeHeaderPresenter(headerContext);
        header.attach(((ActivityStartNewChallengeBinding) binding).appBar);

        LevelPickerListener currentContext = new LevelPickerListener(this);
        // The presenter keeps this activity and the level-picker listener as its two holders and
        // draws into the frequency part of the binding.
        ChallengePresenter presenter = new ChallengePresenter(2, false);
        presenter.firstHolder = this;
        presenter.secondHolder = currentContext;
        frequencyPresenter = presenter;

        TickSelectionBinding multiLineBinding1 = ((ActivityStartNewChallengeBinding) binding).layoutFrequency;
        presenter.binding = multiLineBinding1;
        // All three ticks and the difficulty text take the color of the current theme color
        // resource.
        Color color1 = Color.getCurrent();
        var path2 = presenter.getContext();
        int color2 = path2.getColor(color1.colorRes);
        multiLineBinding1.tick1.setColor(color2);
        multiLineBinding1.tick2.setColor(color2);
        multiLineBinding1.tick3.setColor(color2);
        TextView difficultyText = multiLineBinding1.text4;
        difficultyText.setTextColor(color2);
        difficultyText.setOnClickListener(new ClickDispatcher2(6, presenter));
        MultiActionHandler2 frequencyHandler = new MultiActionHandler2(21, presenter);
        // Registers the frequency handler with the fragment host under the key "frequency" with an
        // Integer value type.
        MenuItemConfigs.launchAction("frequency", Integer.class, getFragmentHost(), this, frequencyHandler);

        // The click listener set above stays attached, but the text is hidden here.
        difficultyText.setVisibility(View.GONE);

        // The reminders presenter receives both switch toggles and taps on the reminders item.
        AchievementBinder reminderPresenter1 = new AchievementBinder(2, false);
        reminderPresenter1.activity = this;
        reminderPresenter1.listener = this;
        reminderPresenter = reminderPresenter1;
        LayoutRemindersBinding remindersBinding = ((ActivityStartNewChallengeBinding) binding).layoutReminders;
        reminderPresenter1.binding = remindersBinding;
        remindersBinding.switchButton.setOnCheckedChangeListener(new CheckedChangeDispatcher(0, reminderPresenter1));
        remindersBinding.itemReminders.setOnClickListener(new ClickDispatcher2(8, reminderPresenter1));

        // The activity's ViewModel store keeps the same instance across configuration changes.
        reminderPresenter1.viewModel = new androidx.lifecycle.ViewModelProvider(this).get(ChallengeRemindersViewModel.class);

        Class<LocalTime> c = LocalTime.class;
        MultiActionHandler2 reminderHandler = new MultiActionHandler2(22, reminderPresenter1);
        // Same registration as for frequency, under the key "reminders" with a LocalTime value
        // type.
        MenuItemConfigs.launchAction("reminders", c, getFragmentHost(), this, reminderHandler);
        lifecycleHelper = new NotificationPermissionHandler(this, false);
        // Without a challenge, the text setup below is skipped; the presenters above stay wired.
        if (challenge == null) {
            return;
        }
        PredefinedChallenge predefinedChallenge = challenge.getKind().getPredefinedChallenge();
        ActivityStartNewChallengeBinding screenBinding = (ActivityStartNewChallengeBinding) binding;
        // Only predefined challenges have benefits text; for others both benefits views are
        // hidden.
        if (predefinedChallenge != null) {
            screenBinding.textBenefits.setTextColor(getColor(Color.getCurrent().colorRes));
            screenBinding.textBenefits.setVisibility(View.VISIBLE);
            // The non-breaking space keeps the emoji on the same line as the first word of the
            // description.
            screenBinding.textBenefitsDescription.setText(CommonUtils2.processEmoji(predefinedChallenge.emoji.toString()
                    + Character.valueOf('\u00A0') + getString(predefinedChallenge.descriptionRes)));
            screenBinding.textBenefitsDescription.setVisibility(View.VISIBLE);
        } else {
            screenBinding.textBenefits.setVisibility(View.GONE);
            screenBinding.textBenefitsDescription.setVisibility(View.GONE);
        }

        int color = getColor(Color.getCurrent().colorRes);
        screenBinding.textDifficulty.setTextColor(color);
        screenBinding.textHowDoesItWork.setTextColor(color);

        PurchaseIdUtil.bindPoint1(screenBinding.textPoint1);
        PurchaseIdUtil.bindPoint2(screenBinding.textPoint2);
        PurchaseIdUtil.bindPoint3(screenBinding.textPoint3);

        screenBinding.textEmoji.setText(CommonUtils2.processEmoji(Emoji.FINGERS_CROSSED.toString()));
        // One listener class serves three actions, told apart by its int argument: the emoji tap,
        // a normal button click and a premium button click.
        screenBinding.textEmoji.setOnClickListener(new StartChallengeClickListener(this, 0));
        screenBinding.primaryButton.setOnClickListener(new StartChallengeClickListener(this, 1));
        screenBinding.primaryButton.setEnabled(false);
        screenBinding.primaryButton.setOnPremiumClickListener(new StartChallengeClickListener(this, 2));
    }

    /**
     * Called from onResume, onChallengeUpdated and onLevelPickerDismissed. It reads challenge
     * without a null check, so challenge and frequencies must already be set. It rebinds the
     * header, the frequency options with the challenge's current frequency and the reminder switch
     * and time, then loads data for the fresh startDate.
     */
    public final void refreshState() {
        startDate = LocalDate.now();
        header.bind(new PhotoItem2(26, challenge, assetDescriptor));
        frequencyPresenter.update(new LevelOptions(frequencies, challenge.getFrequency()));
        reminderPresenter.update(new ReminderState(challenge.isReminderEnabled(), challenge.getReminderTime()));
        ((EntryServiceImpl) dataSource).loadForDate(startDate, new DappletItem(23, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The three keys here must match those read in restoreState; "PARAM_1" holds the frequency
        // options.
        outState.putParcelable("CHALLENGE", ParcelUtils.wrap(challenge));
        outState.putIntArray("PARAM_1", frequencies);
        outState.putParcelable("ASSET_DESCRIPTOR", ParcelUtils.wrap(assetDescriptor));
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Reads the keys written by onSaveInstanceState; a renamed key would restore as null.
        challenge = (Challenge) ParcelUtils.unwrap(savedInstanceState.getParcelable("CHALLENGE"));
        frequencies = savedInstanceState.getIntArray("PARAM_1");
        assetDescriptor = (AssetDescriptor) ParcelUtils.unwrap(savedInstanceState.getParcelable("ASSET_DESCRIPTOR"));
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent, so the root is built with no layout params from a container.
        // Each required view is looked up in turn, and the first one missing ends the method
        // through missingView. Some views are only checked for presence and not kept in the
        // binding.
        View view = getLayoutInflater().inflate(R.layout.activity_start_new_challenge, null, false);
        AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(view, R.id.app_bar);
        if (appBar == null) {
            return missingView(view, R.id.app_bar);
        }
        if ((CollapsingToolbarLayout) ViewFinder.findChildViewById(view, R.id.collapsing_toolbar) == null) {
            return missingView(view, R.id.collapsing_toolbar);
        }
        if ((HeaderView) ViewFinder.findChildViewById(view, R.id.header_disappearing) == null) {
            return missingView(view, R.id.header_disappearing);
        }
        if ((ImageView) ViewFinder.findChildViewById(view, R.id.icon_arrow_stable) == null) {
            return missingView(view, R.id.icon_arrow_stable);
        }

        // Children of the frequency section are looked up inside this subtree, so its
        // text_difficulty is the one in the section and not the root-level view found later.
        View frequencyView = ViewFinder.findChildViewById(view, R.id.layout_frequency);
        if (frequencyView == null) {
            return missingView(view, R.id.layout_frequency);
        }
        MaterialCardView card1 = (MaterialCardView) ViewFinder.findChildViewById(frequencyView, R.id.card_1);
        if (card1 == null) {
            return missingView(frequencyView, R.id.card_1);
        }
        MaterialCardView card2 = (MaterialCardView) ViewFinder.findChildViewById(frequencyView, R.id.card_2);
        if (card2 == null) {
            return missingView(frequencyView, R.id.card_2);
        }
        MaterialCardView card3 = (MaterialCardView) ViewFinder.findChildViewById(frequencyView, R.id.card_3);
        if (card3 == null) {
            return missingView(frequencyView, R.id.card_3);
        }
        TextView text1 = (TextView) ViewFinder.findChildViewById(frequencyView, R.id.text_1);
        if (text1 == null) {
            return missingView(frequencyView, R.id.text_1);
        }
        TextView text2 = (TextView) ViewFinder.findChildViewById(frequencyView, R.id.text_2);
        if (text2 == null) {
            return missingView(frequencyView, R.id.text_2);
        }
        TextView text3 = (TextView) ViewFinder.findChildViewById(frequencyView, R.id.text_3);
        if (text3 == null) {
            return missingView(frequencyView, R.id.text_3);
        }
        TextView frequencyDifficulty = (TextView) ViewFinder.findChildViewById(frequencyView, R.id.text_difficulty);
        if (frequencyDifficulty == null) {
            return missingView(frequencyView, R.id.text_difficulty);
        }
        TickCircleView tick1 = (TickCircleView) ViewFinder.findChildViewById(frequencyView, R.id.tick_1);
        if (tick1 == null) {
            return missingView(frequencyView, R.id.tick_1);
        }
        TickCircleView tick2 = (TickCircleView) ViewFinder.findChildViewById(frequencyView, R.id.tick_2);
        if (tick2 == null) {
            return missingView(frequencyView, R.id.tick_2);
        }
        TickCircleView tick3 = (TickCircleView) ViewFinder.findChildViewById(frequencyView, R.id.tick_3);
        if (tick3 == null) {
            return missingView(frequencyView, R.id.tick_3);
        }
        // The section root must be a LinearLayout, or this cast throws.
        TickSelectionBinding frequencyBinding = new TickSelectionBinding((LinearLayout) frequencyView, card1, card2,
                card3, text1, text2, text3, frequencyDifficulty, tick1, tick2, tick3);

        View headerView = ViewFinder.findChildViewById(view, R.id.layout_header);
        if (headerView == null) {
            return missingView(view, R.id.layout_header);
        }
        LayoutHeaderBinding.bind(headerView);

        View remindersView = ViewFinder.findChildViewById(view, R.id.layout_reminders);
        if (remindersView == null) {
            return missingView(view, R.id.layout_reminders);
        }
        MenuItemView itemReminders = (MenuItemView) ViewFinder.findChildViewById(remindersView, R.id.item_reminders);
        if (itemReminders == null) {
            return missingView(remindersView, R.id.item_reminders);
        }
        LinearLayout layoutBottom = (LinearLayout) ViewFinder.findChildViewById(remindersView, R.id.layout_bottom);
        if (layoutBottom == null) {
            return missingView(remindersView, R.id.layout_bottom);
        }
        if ((RelativeLayout) ViewFinder.findChildViewById(remindersView, R.id.layout_top) == null) {
            return missingView(remindersView, R.id.layout_top);
        }
        SwitchCompat switchButton = (SwitchCompat) ViewFinder.findChildViewById(remindersView, R.id.switch_button);
        if (switchButton == null) {
            return missingView(remindersView, R.id.switch_button);
        }
        if ((TextView) ViewFinder.findChildViewById(remindersView, R.id.text_description) == null) {
            return missingView(remindersView, R.id.text_description);
        }
        if ((TextView) ViewFinder.findChildViewById(remindersView, R.id.text_title) == null) {
            return missingView(remindersView, R.id.text_title);
        }
        // The reminders section root must be a MaterialCardView, or this cast throws.
        LayoutRemindersBinding remindersBinding = new LayoutRemindersBinding((MaterialCardView) remindersView,
                itemReminders, layoutBottom, switchButton);

        RectangleButton primaryButton = (RectangleButton) ViewFinder.findChildViewById(view, R.id.primary_button);
        if (primaryButton == null) {
            return missingView(view, R.id.primary_button);
        }
        if ((InsetAwareNestedScrollView) ViewFinder.findChildViewById(view, R.id.scroll_view) == null) {
            return missingView(view, R.id.scroll_view);
        }
        TextView textBenefits = (TextView) ViewFinder.findChildViewById(view, R.id.text_benefits);
        if (textBenefits == null) {
            return missingView(view, R.id.text_benefits);
        }
        TextView textBenefitsDescription = (TextView) ViewFinder.findChildViewById(view, R.id.text_benefits_description);
        if (textBenefitsDescription == null) {
            return missingView(view, R.id.text_benefits_description);
        }
        TextView textDifficulty = (TextView) ViewFinder.findChildViewById(view, R.id.text_difficulty);
        if (textDifficulty == null) {
            return missingView(view, R.id.text_difficulty);
        }
        TextView textEmoji = (TextView) ViewFinder.findChildViewById(view, R.id.text_emoji);
        if (textEmoji == null) {
            return missingView(view, R.id.text_emoji);
        }
        TextView textHowDoesItWork = (TextView) ViewFinder.findChildViewById(view, R.id.text_how_does_it_work);
        if (textHowDoesItWork == null) {
            return missingView(view, R.id.text_how_does_it_work);
        }
        TextView textPoint1 = (TextView) ViewFinder.findChildViewById(view, R.id.text_point_1);
        if (textPoint1 == null) {
            return missingView(view, R.id.text_point_1);
        }
        TextView textPoint2 = (TextView) ViewFinder.findChildViewById(view, R.id.text_point_2);
        if (textPoint2 == null) {
            return missingView(view, R.id.text_point_2);
        }
        TextView textPoint3 = (TextView) ViewFinder.findChildViewById(view, R.id.text_point_3);
        if (textPoint3 == null) {
            return missingView(view, R.id.text_point_3);
        }
        if ((Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar) == null) {
            return missingView(view, R.id.toolbar);
        }
        // The inflated root must be a RelativeLayout, or this cast throws.
        return new ActivityStartNewChallengeBinding((RelativeLayout) view, appBar, frequencyBinding, remindersBinding,
                primaryButton, textBenefits, textBenefitsDescription, textDifficulty, textEmoji, textHowDoesItWork,
                textPoint1, textPoint2, textPoint3);
    }

    // Reports a view that is missing from the inflated layout.
    private static ViewBinding missingView(View parent, int id) {
        // The message carries the full resource name of the missing ID. The null return is reached
        // only if raise returns.
        NullPointerThrower.raise("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Stops update callbacks before the start task runs, so an update it triggers does not call
     * refreshState on this screen. The challenge starts on the day Start is pressed, also on a
     * screen left open past midnight.
     */
    public final void loadDailyData() {
        ((MainThreadObservable) dataSource).removeListener(this);
        startDate = LocalDate.now();
        // The same startDate goes to loadForDate and to the task, so the day loaded and the day
        // the challenge starts agree. The listener is not added back here; the next onResume does
        // that.
        EntryServiceImpl repository = (EntryServiceImpl) dataSource;
        repository.loadForDate(startDate, new StartChallengeTask(repository, startDate, challenge, assetDescriptor,
                new TaskCallback3(12, this)));
    }

    @Override
    public final void onInitialized() {
        // With no challenge, the exception is logged and the screen closes, so refreshState never
        // runs with a null challenge.
        if (challenge == null) {
            AppUtils3.recordException(new RuntimeException("Challenge is null. Should not happen!"));
            finish();
            return;
        }

        // Restored options are kept, so a recreated screen shows the same three choices.
        if (frequencies == null) {
            var predefinedChallenge = challenge.getKind().getPredefinedChallenge();
            if (predefinedChallenge != null) {
                frequencies = new int[]{predefinedChallenge.frequency1, predefinedChallenge.frequency2,
                        predefinedChallenge.frequency3};
            } else {
                frequencies = defaultFrequencies.clone();
            }

            // The challenge's current frequency must be one of the offered options.
            for (int i = 0; i < frequencies.length; i++) {
                if (frequencies[i] == challenge.getFrequency()) {
                    return;
                }
            }

            // Replacing index 0 keeps the array at three entries, the number of cards and ticks in
            // the frequency section.
            frequencies[0] = challenge.getFrequency();
        }
    }

    /** The level picker closed: the screen shows the current challenge again. */
    public final void onLevelPickerDismissed() {
        // Redraws from the challenge field, dropping any picker state not written back to it.
        refreshState();
    }

    @Override
    public final void onChallengeUpdated() {
        // Update callback from the data source, which arrives only while this screen is registered
        // between onResume and onPause or loadDailyData.
        refreshState();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The screen is refreshed before the listener is added, so the first state shown does not
        // depend on a callback.
        refreshState();
        ((MainThreadObservable) dataSource).addListener(this);
    }

    @Override
    public final void onPause() {
        ((MainThreadObservable) dataSource).removeListener(this);
        // The listener is removed before super.onPause, so no update callback reaches a paused
        // screen.
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Clears the callback and unregisters the result launcher so neither holds this activity
        // after destruction.
        NotificationPermissionHandler handler = lifecycleHelper;
        handler.callback = null;
        ((androidx.activity.result.ActivityResultLauncher) handler.launcher).unregister();
        super.onDestroy();
    }

    @Override
    public final ActivityInsetsHandler$Mode getInsetsMode() {
        return ActivityInsetsHandler$Mode.NATIVE_TOP;
    }
}
