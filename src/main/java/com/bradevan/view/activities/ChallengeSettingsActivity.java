/*
 * Shows the settings menu of one challenge: frequency, reminders, start date, name, emoji, photo
 * and delete rows. refreshViews fills each row from the challenge field and runs on resume, in
 * refreshData and when a picker dialog closes. Row clicks go to ChallengeSettingsClickListener
 * with a distinct index per row, and the two launchers registered in onCreate pass results to
 * ChallengeSettingsCallback2. The challenge comes from the "CHALLENGE" entry of a bundle in
 * restoreState and is written back on save; when none arrives, onInitialized records it and
 * finishes.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

import unnamed.AnalyticsScreen;
import unnamed.AppUtils3;
import unnamed.AssetRepository;
import unnamed.BaseActivity;
import unnamed.ComponentHost;
import unnamed.MultiRoleSingleton;
import unnamed.ChallengeSettingsCallback2;
import unnamed.ChallengeSettingsClickListener;
import unnamed.DateTimeFormatUtils;
import unnamed.EntryService;
import unnamed.ResultContract;
import unnamed.MenuScreenBinding4;
import unnamed.Modules;
import unnamed.NotificationHelper;
import unnamed.MainThreadObservable;
import unnamed.ParcelUtils;
import unnamed.PurchaseIdUtil;
import unnamed.ReminderDaysModule;
import unnamed.ResultLauncher;
import unnamed.MenuItemConfigs;
import unnamed.ViewBinding;
import unnamed.ViewFinder;

public class ChallengeSettingsActivity extends ComponentHost implements AnalyticsScreen, MainThreadObservable.Listener
{
    /**
     * Assigned 0 in the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Looked up in onCreate; observed as a MainThreadObservable only between onResume and onPause.
     */
    public EntryService entryService;

    /**
     * Looked up from Modules in onCreate together with the other services.
     */
    public ReminderDaysModule reminderDaysModule;

    public AssetRepository assetRepository;

    /**
     * Source of every row description in refreshViews; must be non-null before any view refresh.
     */
    public Challenge challenge;

    /**
     * Registered in onCreate with ResultContract(5); its result goes to ChallengeSettingsCallback2
     * with index 4.
     */
    public ResultLauncher primaryLauncher;

    /**
     * Same contract type as the primary launcher, but its result goes to
     * ChallengeSettingsCallback2 with index 0.
     */
    public ResultLauncher secondaryLauncher;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final String getScreenName() {
        return "ChallengeSettingsActivity";
    }

    /** A picker dialog of this screen closed: the rows show the current challenge again. */
    public final void onDialogDismissed() {
        refreshViews();
    }

    /**
     * Rewrites every row from the current challenge, so any change to the challenge only shows
     * after this runs.
     */
    public final void refreshViews() {
        MenuScreenBinding4 views = (MenuScreenBinding4) binding;
        // The difficulty row shows the challenge frequency as formatted text.
        views.itemDifficulty.setDescription(PurchaseIdUtil.formatFrequency(challenge.getFrequency(), this));

        // The time is shown only when both the challenge flag and system notifications are on;
        // e.g. reminders enabled with notifications blocked still reads "off".
        if (challenge.isReminderEnabled() && NotificationHelper.areNotificationsEnabled(this)) {
            views.itemReminders.setDescription(DateTimeFormatUtils.formatTimeOfDay(this, challenge.getReminderTime()));
        } else {
            views.itemReminders.setDescription(com.bradevan.R.string.off);
        }

        // The start date is shown in the long date format.
        views.itemStartDate.setDescription(DateTimeFormatUtils.formatLongDate(challenge.getStartDate()));

        views.itemName.setDescription(challenge.getName(this));
        views.textEmoji.setText(challenge.getEmoji());
    }

    @Override
    public final void refreshData()
    {
        // No reload from storage here; the rows are rebuilt from the challenge already held.
        refreshViews();
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(com.bradevan.R.layout.activity_challenge_settings, null, false);
        // i tracks the id being looked up, so a failure names the first missing view out of the
        // nine checked.
        int i = com.bradevan.R.id.header;
        HeaderView header = (HeaderView) ViewFinder.findChildViewById(view, com.bradevan.R.id.header);
        if (header != null) {
            i = com.bradevan.R.id.item_delete;
            MenuItemView itemDelete = (MenuItemView) ViewFinder.findChildViewById(view,
                    com.bradevan.R.id.item_delete);
            if (itemDelete != null) {
                i = com.bradevan.R.id.item_difficulty;
                MenuItemView itemDifficulty = (MenuItemView) ViewFinder.findChildViewById(view,
                        com.bradevan.R.id.item_difficulty);
                if (itemDifficulty != null) {
                    i = com.bradevan.R.id.item_emoji;
                    MenuItemView itemEmoji = (MenuItemView) ViewFinder.findChildViewById(view,
                            com.bradevan.R.id.item_emoji);
                    if (itemEmoji != null) {
                        i = com.bradevan.R.id.item_name;
                        MenuItemView itemName = (MenuItemView) ViewFinder.findChildViewById(view,
                                com.bradevan.R.id.item_name);
                        if (itemName != null) {
                            i = com.bradevan.R.id.item_photo;
                            MenuItemView itemPhoto = (MenuItemView) ViewFinder.findChildViewById(view,
                                    com.bradevan.R.id.item_photo);
                            if (itemPhoto != null) {
                                i = com.bradevan.R.id.item_reminders;
                                MenuItemView itemReminders = (MenuItemView) ViewFinder.findChildViewById(view,
                                        com.bradevan.R.id.item_reminders);
                                if (itemReminders != null) {
                                    i = com.bradevan.R.id.item_start_date;
                                    MenuItemView itemStartDate = (MenuItemView) ViewFinder.findChildViewById(view,
                                            com.bradevan.R.id.item_start_date);
                                    if (itemStartDate != null) {
                                        i = com.bradevan.R.id.text_emoji;
                                        TextView textEmoji = (TextView) ViewFinder.findChildViewById(view,
                                                com.bradevan.R.id.text_emoji);
                                        if (textEmoji != null) {
                                            return new MenuScreenBinding4((RelativeLayout) view, header, itemDelete,
                                                    itemDifficulty, itemEmoji, itemName, itemPhoto, itemReminders,
                                                    itemStartDate, textEmoji);
                                        }
                                    }
                                }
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
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The binding is read below, so the content view is set up before any listener is
        // attached.
        initContentView();

        entryService = (EntryService) Modules.getInstance(EntryService.class);
        reminderDaysModule = (ReminderDaysModule) Modules.getInstance(ReminderDaysModule.class);

        assetRepository = (AssetRepository) Modules.getInstance(AssetRepository.class);

        // Each launcher gets its own contract instance and is registered during onCreate.
        ResultContract contract = new ResultContract(5);
        primaryLauncher = (ResultLauncher) registerForResult(new ChallengeSettingsCallback2(this, 4), contract);

        ResultContract otherContract = new ResultContract(5);
        secondaryLauncher = (ResultLauncher) registerForResult(new ChallengeSettingsCallback2(this, 0), otherContract);

        MenuScreenBinding4 views = (MenuScreenBinding4) binding;
        // The back button uses the same callback class as the launchers, with index 3.
        views.header.setBackClickListener(new ChallengeSettingsCallback2(this, 3));

        // Each row gets the same listener class with its own index, 0 for difficulty up to 6 for
        // photo, which tells the rows apart.
        views.itemDifficulty.setOnClickListener(new ChallengeSettingsClickListener(this, 0));

        ChallengeSettingsCallback2 onFrequencyPicked = new ChallengeSettingsCallback2(this, 2);
        // Connects the "frequency" picker, with an Integer value, to onFrequencyPicked through the
        // fragment host.
        MenuItemConfigs.launchAction("frequency", Integer.class, getFragmentHost(), this, onFrequencyPicked);

        views.itemReminders.setOnClickListener(new ChallengeSettingsClickListener(this, 1));

        views.itemStartDate.setOnClickListener(new ChallengeSettingsClickListener(this, 2));

        views.itemDelete.setOnClickListener(new ChallengeSettingsClickListener(this, 3));

        views.itemName.setOnClickListener(new ChallengeSettingsClickListener(this, 4));

        views.itemEmoji.setOnClickListener(new ChallengeSettingsClickListener(this, 5));

        views.itemPhoto.setOnClickListener(new ChallengeSettingsClickListener(this, 6));
    }

    @Override
    public final void onPause() {
        ((MainThreadObservable) entryService).removeListener(this);
        // Listening stops when the screen leaves the front and starts again in onResume.
        super.onPause();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        ((MainThreadObservable) entryService).addListener(this);
        // Rebuilt on each return so that edits made on other screens show up.
        refreshViews();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saved under the same key that restoreState reads.
        bundle.putParcelable("CHALLENGE", ParcelUtils.wrap(challenge));
    }

    @Override
    public final void restoreState(Bundle bundle) {
        challenge = (Challenge) ParcelUtils.unwrap(bundle.getParcelable("CHALLENGE"));
    }

    @Override
    public final void onInitialized() {
        // A missing challenge is recorded and the screen closes rather than failing later in
        // refreshViews.
        if (challenge == null) {
            AppUtils3.recordException(new RuntimeException("Challenge is null. Should not happen!"));
            finish();
        }
    }
}
