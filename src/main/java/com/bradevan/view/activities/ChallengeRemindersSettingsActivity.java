/*
 * Lets the user switch reminders for one challenge on or off, pick the reminder time, and choose
 * whether reminders stop once the challenge is accomplished. The challenge is read from a bundle
 * under "CHALLENGE" in restoreState, and onInitialized closes the screen when none arrived. Every
 * change goes through updateChallenge, which saves it through the entry service and sets it as the
 * screen's result. onResume and refreshData match the switch and rows to the challenge and to the
 * system notification setting. The entry service is observed only between onResume and onPause.
 */
package com.bradevan.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.common.Color;
import com.bradevan.view.custom.EmptyPlaceholderView;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

import java.time.LocalTime;

import unnamed.ActivityChallengeRemindersSettingsBinding;
import unnamed.DateTimeFormatUtils;
import unnamed.AnalyticsScreen;
import unnamed.AppUtils3;
import unnamed.BaseActivity;
import unnamed.ComponentHost;
import unnamed.MultiRoleSingleton;
import unnamed.ChallengeRemindersSettingsListener;
import unnamed.ChallengeRemindersViewModel;
import unnamed.ClickDispatcher2;
import unnamed.EntryService;
import unnamed.EntryServiceImpl;
import unnamed.IndexedCallback;
import unnamed.IndexedListener;
import unnamed.ResultLauncher;
import unnamed.Modules;
import unnamed.NotificationHelper;
import unnamed.NotificationPermissionHandler;
import unnamed.MainThreadObservable;
import unnamed.ParcelUtils;
import unnamed.ReminderSettingsPresenter;
import unnamed.ReminderState;
import unnamed.MenuItemConfigs;
import unnamed.ResultCallback;
import unnamed.ViewBinding;
import unnamed.ViewFinder;

public class ChallengeRemindersSettingsActivity extends ComponentHost implements AnalyticsScreen, MainThreadObservable.Listener
{
    /**
     * Assigned 0 in the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Looked up from Modules in onCreate; it is both the store for saves and an observable this
     * screen listens to while resumed.
     */
    public EntryService entryService;
    /**
     * The edited challenge; each update replaces the whole instance, and onSaveInstanceState
     * writes it so it survives recreation.
     */
    public Challenge challenge;
    public ChallengeRemindersViewModel viewModel;
    /**
     * Owns the reminder switch and the notification permission handler that onDestroy tears down.
     */
    public ReminderSettingsPresenter reminderPresenter;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final String getScreenName() {
        return "ChallengeRemindersSettingsActivity";
    }

    /**
     * Saves the changed challenge and hands it back to the caller as the result.
     * */
    public final void updateChallenge(Challenge challenge) {
        // Stored before saving so that later row updates and the saved state see the new values.
        this.challenge = challenge;
        EntryService service = this.entryService;
        // Nothing waits for the save: the screen already shows the new values.
        ((EntryServiceImpl) service).updateChallenge(challenge, new ResultCallback() {
        });

        // Set on every change, so the caller receives the latest edit; -1 is Activity.RESULT_OK
        // and the challenge travels as a Parcelable under "CHALLENGE".
        Intent data = new Intent();
        data.putExtra("CHALLENGE", ParcelUtils.wrap(this.challenge));
        setResult(-1, data);
    }

    /** Shows the time and "stop when accomplished" rows while reminders are on, else the notice. */
    public final void updateReminderViews(boolean enabled) {
        ActivityChallengeRemindersSettingsBinding views = (ActivityChallengeRemindersSettingsBinding) binding;
        // Row texts are refreshed only when the rows become visible; while hidden they may keep
        // older text.
        if (enabled) {
            views.reminderTimeSetting.setDescription(DateTimeFormatUtils.formatTimeOfDay(this, challenge.getReminderTime()));
            views.stopRemindersSetting.setChecked(challenge.isShouldStopRemindersWhenAccomplished());
        }
        // 0 is View.VISIBLE and 8 is View.GONE; the disabled notice always takes the opposite
        // state of the time row, stop row and hint.
        views.reminderTimeSetting.setVisibility(enabled ? 0 : 8);
        views.stopRemindersSetting.setVisibility(enabled ? 0 : 8);
        views.remindersDisabledView.setVisibility(enabled ? 8 : 0);
        views.reminderSettingsHint.setVisibility(enabled ? 0 : 8);
    }

    @Override
    public final void refreshData()
    {
        // The switch is checked only when the challenge has reminders on and the system allows
        // notifications, e.g. reminders enabled but notifications blocked gives an unchecked
        // switch and the disabled notice.
        ReminderSettingsPresenter presenter = this.reminderPresenter;
        boolean reminderEnabled;
        presenter.setState(new ReminderState(reminderEnabled = challenge.isReminderEnabled()));
        presenter.setChecked(reminderEnabled
                && NotificationHelper.areNotificationsEnabled(((View) presenter.switchView).getContext()), false);
        // Rows follow the switch's resulting state, not the stored flag alone.
        updateReminderViews(presenter.switchView.isChecked());
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater()
                .inflate(com.bradevan.R.layout.activity_challenge_reminders_settings, null, false);
        // i always holds the id currently being looked up, so a failure names the first missing
        // view, e.g. an absent item_stop is reported as item_stop.
        int i = com.bradevan.R.id.empty_placeholder;
        EmptyPlaceholderView emptyPlaceholder = (EmptyPlaceholderView) ViewFinder.findChildViewById(view,
                com.bradevan.R.id.empty_placeholder);
        if (emptyPlaceholder != null) {
            i = com.bradevan.R.id.header;
            HeaderView header = (HeaderView) ViewFinder.findChildViewById(view, com.bradevan.R.id.header);
            if (header != null) {
                i = com.bradevan.R.id.item_reminders;
                MenuItemView itemReminders = (MenuItemView) ViewFinder.findChildViewById(view,
                        com.bradevan.R.id.item_reminders);
                if (itemReminders != null) {
                    i = com.bradevan.R.id.item_stop;
                    MenuItemView itemStop = (MenuItemView) ViewFinder.findChildViewById(view,
                            com.bradevan.R.id.item_stop);
                    if (itemStop != null) {
                        i = com.bradevan.R.id.item_time;
                        MenuItemView itemTime = (MenuItemView) ViewFinder.findChildViewById(view,
                                com.bradevan.R.id.item_time);
                        if (itemTime != null) {
                            i = com.bradevan.R.id.text_issues;
                            TextView textIssues = (TextView) ViewFinder.findChildViewById(view,
                                    com.bradevan.R.id.text_issues);
                            if (textIssues != null) {
                                return new ActivityChallengeRemindersSettingsBinding((RelativeLayout) view,
                                        emptyPlaceholder, header, itemReminders, itemStop, itemTime, textIssues);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        MultiRoleSingleton.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        // The binding is read right below, so the content view must be set up first.
        initContentView();

        entryService = (EntryService) Modules.getInstance(EntryService.class);

        {
            // The activity's ViewModel store keeps the same instance across configuration changes.
            viewModel = new androidx.lifecycle.ViewModelProvider(this).get(ChallengeRemindersViewModel.class);

            ActivityChallengeRemindersSettingsBinding views = (ActivityChallengeRemindersSettingsBinding) binding;
            views.header.setBackClickListener(new ChallengeRemindersSettingsListener(this));
            views.itemTime.setOnClickListener(new ClickDispatcher2(4, this));

            // Reads the challenge, so it must already be restored at this point; the checkbox
            // starts from the stored stop-when-accomplished flag.
            views.itemStop.setCheckedWithListener(challenge.isShouldStopRemindersWhenAccomplished(),
                    new ChallengeRemindersSettingsListener(this));

            ChallengeRemindersSettingsListener onTimePicked = new ChallengeRemindersSettingsListener(this);
            // Connects the "reminder_time" picker, typed as LocalTime, to onTimePicked through the
            // fragment host.
            MenuItemConfigs.launchAction("reminder_time", LocalTime.class, getFragmentHost(), this, onTimePicked);

            (reminderPresenter = new ReminderSettingsPresenter(this, (ReminderSettingsPresenter.Listener) enabled -> updateChallenge(challenge.withReminderEnabled(enabled))))
                    .attachSwitch(views.itemReminders.getSwitch());

            // The issues text takes the accent colour of the current colour set.
            views.textIssues.setTextColor(getColor(Color.getCurrent().accentColor));

            views.textIssues.setOnClickListener(new IndexedListener(4, this));
        }
    }

    @Override
    public final void onDestroy()
    {
        // The callback is cleared and the launcher unregistered before destruction, so a late
        // permission result cannot reach this finished activity.
        NotificationPermissionHandler handler = (NotificationPermissionHandler) reminderPresenter.permissionHandler;
        handler.callback = null;
        ((androidx.activity.result.ActivityResultLauncher) handler.launcher).unregister();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        ((MainThreadObservable) entryService).removeListener(this);
        // Listening stops here and resumes in onResume, so updates arrive only while the screen is
        // in front.
        super.onPause();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        ((MainThreadObservable) entryService).addListener(this);

        // Same sync as refreshData, repeated on every return so a notification setting changed in
        // system settings is reflected.
        ReminderSettingsPresenter presenter = this.reminderPresenter;
        boolean reminderEnabled;
        presenter.setState(new ReminderState(reminderEnabled = challenge.isReminderEnabled()));
        presenter.setChecked(reminderEnabled
                && NotificationHelper.areNotificationsEnabled(((View) presenter.switchView).getContext()), false);
        updateReminderViews(presenter.switchView.isChecked());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Written under the same "CHALLENGE" key that restoreState reads.
        bundle.putParcelable("CHALLENGE", ParcelUtils.wrap(challenge));
    }

    @Override
    public final void restoreState(Bundle bundle) {
        challenge = (Challenge) ParcelUtils.unwrap(bundle.getParcelable("CHALLENGE"));
    }

    @Override
    public final void onInitialized() {
        // A missing challenge is recorded as an exception and the screen closes instead of running
        // with null.
        if (challenge == null) {
            AppUtils3.recordException(new RuntimeException("Challenge is null. Should not happen!"));
            finish();
        }
    }
}
