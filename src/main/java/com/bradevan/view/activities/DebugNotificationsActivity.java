/*
 * Builds a debug menu screen of notification entries. createBinding inflates
 * activity_debug_notifications and resolves the header plus nine menu items into a MenuLayout, or
 * fails with the resource name of the first view it cannot find. onCreate attaches a
 * DispatchAdapter to the header's back control and a NotificationClickListener to each item, each
 * with its own integer. subscribeToNotifications takes the EntryService module and asks its
 * repository for the entry with id 1, routing the reply through a QueueCallback that wraps the
 * caller's callback.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

import unnamed.AssetDataRepository;
import unnamed.ViewBinding;
import unnamed.ComponentHost;
import unnamed.DispatchAdapter;
import unnamed.EntryService;
import unnamed.EntryServiceImpl;
import unnamed.Modules;
import unnamed.MenuLayout;
import unnamed.ModeSwitcher;
import unnamed.NotificationClickListener;
import unnamed.QueueCallback;
import unnamed.ResultCallback;
import unnamed.ScreenBinding;
import unnamed.ViewFinder;

public class DebugNotificationsActivity extends ComponentHost {
    @Override
    public final String getScreenName() {
        // Returns a fixed string equal to the class's simple name, the same for every instance;
        // renaming the class does not change it.
        return "DebugNotificationsActivity";
    }

    @Override
    public final ViewBinding createBinding() {
        // With a null parent and attachToRoot false, the inflater returns the layout's own root,
        // not yet attached to anything; that root is later cast to LinearLayout, so the layout's
        // top element must be one or a ClassCastException follows.
        View view = getLayoutInflater().inflate(com.bradevan.R.layout.activity_debug_notifications, null, false);
        // missingId is reassigned just before each lookup, so whenever a lookup returns null it
        // already holds that view's id; e.g. if header and item_all_notifications are found but
        // item_auto_backup_failed is not, the chain stops with missingId set to
        // item_auto_backup_failed.
        int missingId = com.bradevan.R.id.header;
        HeaderView header = (HeaderView) ViewFinder.findChildViewById(view, com.bradevan.R.id.header);
        // Each lookup is nested inside the previous one's success, in alphabetical id order, so
        // the first missing view ends the chain and later views are never looked up.
        if (header != null) {
            missingId = com.bradevan.R.id.item_all_notifications;
            MenuItemView allNotifications = (MenuItemView) ViewFinder.findChildViewById(view,
                    com.bradevan.R.id.item_all_notifications);
            if (allNotifications != null) {
                missingId = com.bradevan.R.id.item_auto_backup_failed;
                MenuItemView autoBackupFailed = (MenuItemView) ViewFinder.findChildViewById(view,
                        com.bradevan.R.id.item_auto_backup_failed);
                if (autoBackupFailed != null) {
                    missingId = com.bradevan.R.id.item_backup_log_in_required;
                    MenuItemView backupLogInRequired = (MenuItemView) ViewFinder.findChildViewById(view,
                            com.bradevan.R.id.item_backup_log_in_required);
                    if (backupLogInRequired != null) {
                        missingId = com.bradevan.R.id.item_challenge_accomplished;
                        MenuItemView challengeAccomplished = (MenuItemView) ViewFinder.findChildViewById(view,
                                com.bradevan.R.id.item_challenge_accomplished);
                        if (challengeAccomplished != null) {
                            missingId = com.bradevan.R.id.item_challenge_day_skipped;
                            MenuItemView challengeDaySkipped = (MenuItemView) ViewFinder.findChildViewById(view,
                                    com.bradevan.R.id.item_challenge_day_skipped);
                            if (challengeDaySkipped != null) {
                                missingId = com.bradevan.R.id.item_challenge_over;
                                MenuItemView challengeOver = (MenuItemView) ViewFinder.findChildViewById(view,
                                        com.bradevan.R.id.item_challenge_over);
                                if (challengeOver != null) {
                                    missingId = com.bradevan.R.id.item_challenge_reminders;
                                    MenuItemView challengeReminders = (MenuItemView) ViewFinder.findChildViewById(view,
                                            com.bradevan.R.id.item_challenge_reminders);
                                    if (challengeReminders != null) {
                                        missingId = com.bradevan.R.id.item_trial_reminder;
                                        MenuItemView trialReminder = (MenuItemView) ViewFinder.findChildViewById(view,
                                                com.bradevan.R.id.item_trial_reminder);
                                        if (trialReminder != null) {
                                            missingId = com.bradevan.R.id.item_weight_notification;
                                            MenuItemView weightNotification = (MenuItemView) ViewFinder.findChildViewById(view,
                                                    com.bradevan.R.id.item_weight_notification);
                                            if (weightNotification != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // items go to MenuLayout in the same alphabetical id
                                                // order, which differs from the order of the
                                                // integers given to their listeners in onCreate.
                                                return new MenuLayout((LinearLayout) view, header, allNotifications,
                                                        autoBackupFailed, backupLogInRequired, challengeAccomplished,
                                                        challengeDaySkipped, challengeOver, challengeReminders,
                                                        trialReminder, weightNotification);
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
        // The message ends with the full resource name that Resources reports for missingId, in
        // its package:type/entry form, so it names exactly the one view that stopped the chain.
        ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // Runs only if the call above returns instead of throwing; the caller then receives a null
        // binding.
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate must be called from this override, or the platform throws
        // SuperNotCalledException.
        super.onCreate(bundle);
        // The listener lines below read binding and cast it to MenuLayout, the type createBinding
        // returns on success, so they must come after setupScreen(). Each of the nine items gets a
        // NotificationClickListener with a distinct integer from 0 to 8; the numbers do not follow
        // layout order (the weight item, last in the layout, gets 1), so only the integer tells
        // one listener from another.
        setupScreen();

        ((MenuLayout) binding).headerView.setBackClickListener(new DispatchAdapter(12, this));

        ((MenuLayout) binding).itemAllNotifications.setOnClickListener(new NotificationClickListener(this, 0));

        ((MenuLayout) binding).itemWeightNotification.setOnClickListener(new NotificationClickListener(this, 1));

        ((MenuLayout) binding).itemAutoBackupFailed.setOnClickListener(new NotificationClickListener(this, 2));

        ((MenuLayout) binding).itemBackupLogInRequired.setOnClickListener(new NotificationClickListener(this, 3));

        ((MenuLayout) binding).itemChallengeAccomplished.setOnClickListener(new NotificationClickListener(this, 4));

        ((MenuLayout) binding).itemChallengeOver.setOnClickListener(new NotificationClickListener(this, 5));

        ((MenuLayout) binding).itemChallengeDaySkipped.setOnClickListener(new NotificationClickListener(this, 6));

        ((MenuLayout) binding).itemChallengeReminders.setOnClickListener(new NotificationClickListener(this, 7));

        ((MenuLayout) binding).itemTrialReminder.setOnClickListener(new NotificationClickListener(this, 8));
    }

    /**
     * Nothing is returned here; the outcome of the lookup reaches l later, through the
     * QueueCallback built below, which also holds this activity.
     */
    public final void subscribeToNotifications(ResultCallback l) {
        // The module is looked up by the interface class, but the result is then cast to
        // EntryServiceImpl and its repository to AssetDataRepository, so if any other
        // implementation is registered, the call ends in a ClassCastException.
        EntryService entryService = (EntryService) Modules.getInstance(EntryService.class);
        // fetchById is given a method reference to callback.onResult, so the repository calls the
        // QueueCallback built here, never l directly.
        QueueCallback callback = new QueueCallback(8, this, l);
        ((AssetDataRepository) ((EntryServiceImpl) entryService).getRepository()).fetchById(1, callback::onResult);
    }
}
