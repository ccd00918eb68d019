/*
 * Reminder settings screen with an on/off switch, a reminder time item, seven weekday rows with
 * checkboxes and a tappable text in the accent color. createBinding checks that every required
 * view exists, including the seven day rows, which it binds but does not keep. onCreate gets the
 * preference and weekday modules, binds the presenter to the switch, fills the day rows in the
 * weekday module's order from the saved reminder days, and registers a result listener for the
 * time picker under "reminder_time". onResume syncs the switch and permission state with saved
 * preferences, and onDestroy detaches the presenter's permission request.
 */
package com.bradevan.view.activities;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bradevan.view.common.Color;
import com.bradevan.view.custom.EmptyPlaceholderView;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.ArrayList;

import unnamed.ActivityCallback;
import unnamed.ChallengeRemindersViewModel;
import unnamed.ClickDispatcher;
import unnamed.ComponentHost;
import unnamed.DateTimeFormatUtils;
import unnamed.DayCheckedListener;
import unnamed.IndexedListener;
import unnamed.Logger3;
import unnamed.MenuItemConfigs;
import unnamed.MenuScreenBinding2;
import unnamed.Modules;
import unnamed.ModeSwitcher;
import unnamed.ApiRequest;
import unnamed.ReminderDaysModuleImpl;
import unnamed.ViewBinding;
import unnamed.MultiActionHandler;
import unnamed.NotificationHelper;
import unnamed.PaceStartBinding;
import unnamed.PrefsEditor;
import unnamed.PrefsEditorImpl;
import unnamed.ReminderDaysModule;
import unnamed.ReminderSettingsPresenter;
import unnamed.ResultLauncher;
import unnamed.TextFormatter;
import unnamed.ViewFinder;

public class RemindersActivity extends ComponentHost {

    /**
     * Index i pairs dayIds[i] with the i-th entry of the weekday module's list, so the order of
     * rows on screen follows that list and not the order of the ids.
     */
    public static final int[] dayIds = {com.bradevan.R.id.day_1, com.bradevan.R.id.day_2,
            com.bradevan.R.id.day_3, com.bradevan.R.id.day_4, com.bradevan.R.id.day_5,
            com.bradevan.R.id.day_6, com.bradevan.R.id.day_7};
    public PrefsEditor reminderSettings;
    public ReminderDaysModule daysOfWeek;
    public ChallengeRemindersViewModel viewModel;
    public ReminderSettingsPresenter reminderPresenter;

    @Override
    public final String getScreenName() {
        return "RemindersActivity";
    }

    @Override
    public final ViewBinding createBinding() {
        final View rootView = this.getLayoutInflater().inflate(com.bradevan.R.layout.activity_reminders, null, false);
        // viewId always holds the id being looked up, so the error message names the first missing
        // view.
        int viewId = com.bradevan.R.id.day_1;

        final View day1 = ViewFinder.findChildView(rootView, com.bradevan.R.id.day_1);
        if (day1 != null) {
            // The binding result is thrown away here; this only checks that the row has the
            // expected children. onCreate binds the rows again by id.
            PaceStartBinding.bind(day1);
            viewId = com.bradevan.R.id.day_2;

            final View day2 = ViewFinder.findChildView(rootView, com.bradevan.R.id.day_2);
            if (day2 != null) {
                PaceStartBinding.bind(day2);
                viewId = com.bradevan.R.id.day_3;

                final View day3 = ViewFinder.findChildView(rootView, com.bradevan.R.id.day_3);
                if (day3 != null) {
                    PaceStartBinding.bind(day3);
                    viewId = com.bradevan.R.id.day_4;

                    final View day4 = ViewFinder.findChildView(rootView, com.bradevan.R.id.day_4);
                    if (day4 != null) {
                        PaceStartBinding.bind(day4);
                        viewId = com.bradevan.R.id.day_5;

                        final View day5 = ViewFinder.findChildView(rootView, com.bradevan.R.id.day_5);
                        if (day5 != null) {
                            PaceStartBinding.bind(day5);
                            viewId = com.bradevan.R.id.day_6;

                            final View day6 = ViewFinder.findChildView(rootView, com.bradevan.R.id.day_6);
                            if (day6 != null) {
                                PaceStartBinding.bind(day6);
                                viewId = com.bradevan.R.id.day_7;

                                final View day7 = ViewFinder.findChildView(rootView, com.bradevan.R.id.day_7);
                                if (day7 != null) {
                                    PaceStartBinding.bind(day7);
                                    viewId = com.bradevan.R.id.empty_placeholder;

                                    final EmptyPlaceholderView emptyPlaceholder = (EmptyPlaceholderView) ViewFinder.findChildView(rootView, com.bradevan.R.id.empty_placeholder);
                                    if (emptyPlaceholder != null) {
                                        viewId = com.bradevan.R.id.header;

                                        final HeaderView header = (HeaderView) ViewFinder.findChildView(rootView, com.bradevan.R.id.header);
                                        if (header != null) {
                                            viewId = com.bradevan.R.id.item_reminders;
                                            MenuItemView reminders = (MenuItemView) ViewFinder.findChildView(rootView, com.bradevan.R.id.item_reminders);
                                            if (reminders != null) {
                                                viewId = com.bradevan.R.id.item_time;
                                                MenuItemView time = (MenuItemView) ViewFinder.findChildView(rootView, com.bradevan.R.id.item_time);
                                                if (time != null) {
                                                    viewId = com.bradevan.R.id.scroll_view;
                                                    ScrollView scrollView = (ScrollView) ViewFinder.findChildView(rootView, com.bradevan.R.id.scroll_view);
                                                    if (scrollView != null) {
                                                        viewId = com.bradevan.R.id.text_issues;
                                                        TextView textIssues = (TextView) ViewFinder.findChildView(rootView, com.bradevan.R.id.text_issues);
                                                        if (textIssues != null) {
                                                            // The seven day rows are not part of this binding;
                                                            // onCreate finds them again through
                                                            // rootLayout.findViewById(dayIds[i]).
                                                            return new MenuScreenBinding2(
                                                                    (RelativeLayout) rootView,
                                                                    emptyPlaceholder,
                                                                    header,
                                                                    reminders,
                                                                    time,
                                                                    scrollView,
                                                                    textIssues
                                                            );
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
        }

        // Reached only when a lookup returned null; getResourceName turns viewId into its
        // package:type/name form.
        ModeSwitcher.throwNullPointer(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))
        );
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setScrollContainer(((MenuScreenBinding2) this.binding).scrollContainer);
        this.setupScreen();
        this.reminderSettings = (PrefsEditor) Modules.getInstance(PrefsEditor.class);
        this.daysOfWeek = (ReminderDaysModule) Modules.getInstance(ReminderDaysModule.class);
        // One view model per screen instance; it carries the time picker's title and time.
        this.viewModel = new ViewModelProvider(this).get(ChallengeRemindersViewModel.class);
        {
            ((MenuScreenBinding2) this.binding).header.setBackClickListener(new ActivityCallback(this));
            (this.reminderPresenter = new ReminderSettingsPresenter(this, new MultiActionHandler(28, this)))
                    .bindSwitch(((MenuScreenBinding2) this.binding).menuItemFirst.getSwitch());
            ((MenuScreenBinding2) this.binding).menuItemSecond.setOnClickListener(new ClickDispatcher(23, this));
            // days holds integer weekday numbers in display order; DayOfWeek.of accepts only 1 to
            // 7 and throws for any other value.
            final ArrayList days = ((ReminderDaysModuleImpl) this.daysOfWeek).getDays();
            // selectedReminders must contain DayOfWeek values, because contains is called with
            // DayOfWeek objects below.
            final ArrayList selectedReminders = ((PrefsEditorImpl) this.reminderSettings).getReminderDays();
            // Guards against running past the seven entries of dayIds. If the sizes differ, the
            // error is logged and no day row gets state or listeners.
            if (days.size() == 7) {
                for (int i = 0; i < days.size(); i++) {
                    final PaceStartBinding dayBinding = PaceStartBinding.bind(
                            ((MenuScreenBinding2) this.binding).rootLayout.findViewById(dayIds[i])
                    );
                    CompoundButton checkbox = (CheckBox) dayBinding.checkBox;
                    // For example, an entry of 1 gives MONDAY, which the label shows as the
                    // locale's full weekday name, capitalized.
                    DayOfWeek day = DayOfWeek.of((Integer) days.get(i));
                    // The checkbox state is set before its listener is attached, so filling in the
                    // saved days does not trigger DayCheckedListener.
                    checkbox.setChecked(selectedReminders.contains(day));
                    ((TextView) dayBinding.label).setText(TextFormatter.capitalize(DateTimeFormatUtils.getWeekdayFullFormatter().format(day)));
                    ((RelativeLayout) dayBinding.root).setOnClickListener(new ClickDispatcher(24, dayBinding));
                    checkbox.setOnCheckedChangeListener(new DayCheckedListener(this, day));
                }
            } else {
                Logger3.reportError("Days size does not match ids size. Should not happen!");
            }

            ((MenuScreenBinding2) this.binding).titleText.setTextColor(this.getColor(Color.getAccent().colorRes));
            ((MenuScreenBinding2) this.binding).titleText.setOnClickListener(new IndexedListener(7, this));
            ((MenuScreenBinding2) this.binding).menuItemSecond.setDescription(DateTimeFormatUtils.formatTimeOfDay(this,
                    ((PrefsEditorImpl) this.reminderSettings).getReminderTime()));
            // Listens for a LocalTime result posted under the "reminder_time" key on the host
            // fragment manager, and delivers it to this callback.
            final ActivityCallback timeCallback = new ActivityCallback(this);
            MenuItemConfigs.launchAction(
                    "reminder_time",
                    LocalTime.class,
                    this.getHostFragmentManager(),
                    this,
                    timeCallback
            );
        }
    }

    @Override
    public final void onDestroy() {
        // Clears the request's callback and unregisters its launcher before super.onDestroy, so
        // afterwards no permission result is delivered through this request.
        ApiRequest request = (ApiRequest) this.reminderPresenter.permissionRequest;
        request.callback = null;
        ((androidx.activity.result.ActivityResultLauncher) request.launcher).unregister();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        final ReminderSettingsPresenter presenter = this.reminderPresenter;
        boolean isEnabled;
        // The switch is set from the saved enabled flag. Permission is reported as granted only if
        // reminders are enabled and the system allows notifications; enabled with notifications
        // blocked, for example, passes false.
        presenter.setEnabled(isEnabled = ((PrefsEditorImpl) this.reminderSettings).isEnabled());
        presenter.applyPermission(
                isEnabled && NotificationHelper.areNotificationsEnabled(
                        ((View) presenter.view).getContext()
                ), false
        );
    }
}
