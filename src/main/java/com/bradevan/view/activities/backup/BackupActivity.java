/*
 * Drives a backup settings screen. It shows the signed-in account, the last backup time or a
 * backup task message, and switches for automatic backups, reminders and transfers over cellular
 * data. createBinding returns a binding only when every required view exists. onCreate wires the
 * listeners, creates a main-thread Handler and shows the presenter's current task at once. Status
 * text goes through showBackupStatus, which cancels every pending Handler post and then writes at
 * once or posts a delayed update. The presenter is observed only between onResume and onPause, and
 * two flags are written to the saved state and read back in restoreState.
 */
package com.bradevan.view.activities.backup;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bradevan.R;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;
import com.bradevan.view.custom.RectangleButton;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.time.LocalDateTime;

import unnamed.Account2;
import unnamed.AccountService;
import unnamed.BackupAccountRefresh;
import unnamed.AnalyticsScreen;
import unnamed.AppPreferences;
import unnamed.AppUtils3;
import unnamed.AssetSyncScheduler;
import unnamed.BackupActivityCallbacks;
import unnamed.BackupActivityRunnable;
import unnamed.BackupBinding;
import unnamed.BackupClickListener;
import unnamed.BackupPresenter;
import unnamed.BackupRestoreTask;
import unnamed.BannerData;
import unnamed.BaseSignInActivity;
import unnamed.CommonUtils2;
import unnamed.DataSourceCombined;
import unnamed.DateTimeFormatUtils;
import unnamed.DispatchRunnable;
import unnamed.ImageTransformation;
import unnamed.LastBackupRepositoryProvider;
import unnamed.MainThreadObservable;
import unnamed.ModeSwitcher;
import unnamed.Modules;
import unnamed.MultiRoleSingleton;
import unnamed.Pair2;
import unnamed.SubscriptionState;
import unnamed.UiCallback;
import unnamed.ViewFinder;
import unnamed.ViewBinding;

/**
 * The account fields idToken, accessToken and avatarUri and the sign-in callbacks overridden here
 * come from BaseSignInActivity.
 */
public class BackupActivity extends BaseSignInActivity implements AnalyticsScreen, MainThreadObservable.Listener {
    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Dismissed and set to null in onPause, so no dialog is kept past a pause.
     */
    public BannerData progressDialog;
    public BackupPresenter backupPresenter;
    /**
     * Main-thread handler created in onCreate. Every delayed status update goes through it, which
     * lets showBackupStatus cancel them all at once. Methods that use it must not run before
     * onCreate assigns it.
     */
    public Handler handler;
    /**
     * Set when a child screen reports a changed primary color. It is saved across recreation and
     * handed back to the caller by navigateBack.
     */
    public boolean primaryColorChanged;
    /**
     * Read once in onResume and then cleared, so one request turns the automatic backup switch on
     * at most once. It is saved in the state, so a recreation before that resume keeps it.
     */
    public boolean turnOnAutoBackups = false;

    @Override
    public final String getScreenName() {
        return "BackupActivity";
    }

    /**
     * Shows the shared unavailable layout with the Play services strings. onNoInternet uses the
     * same layout with the connection strings, and both recolor the navigation bar from the
     * foreground element color.
     */
    @Override
    public final void onPlayServicesUnavailable() {
        ((BackupBinding) binding).layoutUnavailable.setVisibility(View.VISIBLE);
        ((BackupBinding) binding).textUnavailableTitle.setText(R.string.not_available);
        ((BackupBinding) binding).textUnavailableDescription.setText(R.string.google_play_services_required);
        setNavigationBarColor(CommonUtils2.adjustColorBrightness(getColor(R.color.foreground_element)));
    }

    /** A backup could not be made: the reason is shown with the error's message. */
    public final void showError(int messageRes, Exception error) {
        // The exception is recorded before the dialog opens. The dialog title comes from
        // messageRes, and its body is the exception's own message.
        AppUtils3.recordException(error);
        showErrorDialog(getString(messageRes), error.getMessage());
    }

    @Override
    public final void onNoInternet() {
        ((BackupBinding) binding).layoutUnavailable.setVisibility(View.VISIBLE);
        ((BackupBinding) binding).textUnavailableTitle.setText(R.string.connect_to_the_internet);
        ((BackupBinding) binding).textUnavailableDescription.setText(R.string.backup_no_internet_connection_go_online);
        setNavigationBarColor(CommonUtils2.adjustColorBrightness(getColor(R.color.foreground_element)));
    }

    @Override
    public final void signOut() {
        super.signOut();
        Modules.getInstance(LastBackupRepositoryProvider.class);
        // Storing -1 makes the > 0 test in showLastBackupTime fail, so the last-backup rows are
        // hidden after sign-out.
        AppPreferences.set(AppPreferences.lastUploadedBackupTime, -1L);
        // Redraws the account row from the fields as the base signOut left them, then shows the
        // presenter's current task without the immediate path.
        updateAccountView();
        showBackupStatus(((AssetSyncScheduler) backupPresenter).policy, false);
    }

    @Override
    public final void onSignInCancelled() {
        updateAccountView();
    }

    @Override
    public final void onRetry() {
        // Registers a fresh BackupAccountRefresh with observeAuth, the same callback onCreate
        // registers.
        observeAuth(new BackupAccountRefresh(this));
    }

    /**
     * Renders the account row from idToken, accessToken and avatarUri, which are first copied to
     * locals. Nothing changes if the placeholder drawable cannot be loaded.
     */
    public final void updateAccountView() {
        String idToken = this.idToken;
        String accessToken = this.accessToken;
        Uri avatarUri = this.avatarUri;
        // This drawable serves as the signed-out picture and as Glide's placeholder and error
        // image.
        Drawable accountPlaceholder = getDrawable(2131231419);
        if (accountPlaceholder != null) {
            // A null idToken gives the signed-out look: the connect prompt is shown, and name,
            // email, log-out and the picture background are hidden. Only in this state is the
            // account row clickable.
            if (idToken == null) {
                ((BackupBinding) binding).itemLogOut.setVisibility(View.GONE);
                ((BackupBinding) binding).textAccountName.setVisibility(View.GONE);
                ((BackupBinding) binding).textAccountEmail.setVisibility(View.GONE);
                ((BackupBinding) binding).textTapToConnectAccount.setVisibility(View.VISIBLE);
                ((BackupBinding) binding).pictureAccount.setImageDrawable(accountPlaceholder);
                ((BackupBinding) binding).pictureAccountBackground.setVisibility(View.GONE);
                ((BackupBinding) binding).itemAccount.setClickable(true);
            } else {
                ((BackupBinding) binding).itemLogOut.setVisibility(View.VISIBLE);
                ((BackupBinding) binding).textTapToConnectAccount.setVisibility(View.GONE);
                ((BackupBinding) binding).textAccountName.setVisibility(View.VISIBLE);
                ((BackupBinding) binding).textAccountEmail.setVisibility(View.VISIBLE);
                ((BackupBinding) binding).itemAccount.setClickable(false);
                // With an accessToken, that value is the name line and idToken is the email line.
                // Without one, idToken is the name and the email line is emptied.
                if (accessToken == null) {
                    ((BackupBinding) binding).textAccountName.setText(idToken);
                    ((BackupBinding) binding).textAccountEmail.setText("");
                } else {
                    ((BackupBinding) binding).textAccountName.setText(accessToken);
                    ((BackupBinding) binding).textAccountEmail.setText(idToken);
                }
                // Any exception thrown while the Glide request is started is recorded as
                // non-fatal, and the picture stays as it was.
                try {
                    // Made final before the request so the anonymous listener can capture it; it
                    // receives each load error.
                    final UiCallback failureCallback = new UiCallback(this, 0);
                    Glide.with(this).load(avatarUri)
                            .transform(new ImageTransformation())
                            .placeholder(accountPlaceholder)
                            .error(accountPlaceholder)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    failureCallback.handleResult(e);
                                    // Returning false lets Glide carry on with its own failure
                                    // handling, so the error drawable is still set.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Also false, so Glide sets the loaded image on the target as
                                    // usual.
                                    return false;
                                }
                            })
                            .into(((BackupBinding) binding).pictureAccount);
                } catch (Exception e) {
                    AppUtils3.recordNonFatal(e);
                }
            }
        }
    }

    /**
     * All pending handler posts are dropped first, including the one-second follow-up from
     * showLastBackupTime. Only the latest status stays scheduled. Status 0, and status 2 when not
     * started by the user, show just the last backup time; the same goes for NONE.
     */
    public final void showBackupStatus(BackupRestoreTask backupTask, boolean immediate) {
        handler.removeCallbacksAndMessages(null);
        if (BackupRestoreTask.NONE != backupTask) {
            int status = backupTask.status;
            if (status == 0) {
                showLastBackupTime();
            } else if (2 == status && !backupTask.triggeredByUser) {
                showLastBackupTime();
            } else if (immediate) {
                showLastBackupTime();
                showLastBackupMessage(backupTask.getMessage(this));
            } else {
                // Otherwise the task is shown after a delay: 500 ms when the last-backup title is
                // already visible, 1000 ms when it is hidden. Example: status 1, not immediate,
                // title visible gives a 500 ms post. Nothing is written now in this branch.
                handler.postDelayed(new DispatchRunnable(7, this, backupTask), ((BackupBinding) binding).textLastSuccessfulBackupTitle.getVisibility() == View.VISIBLE ? 500L : 1000L);
            }
        } else {
            showLastBackupTime();
        }
    }

    /**
     * Subscribers don't see the reminders row. For everyone else, its check state is the inverse
     * of the don't-show-again preference, so a stored true gives an unchecked switch. This uses
     * setChecked, not the setCheckedWithListener used in onCreate.
     */
    public final void updateAutoBackupToggle() {
        boolean subscribed = ((DataSourceCombined) Modules.getInstance(DataSourceCombined.class)).isSubscribed();
        ((BackupBinding) binding).itemBackupReminders.setVisibility(subscribed ? View.GONE : View.VISIBLE);
        ((BackupBinding) binding).itemBackupReminders.setChecked(!(Boolean) AppPreferences.get2(AppPreferences.backupReminderDontShowAgain));
    }

    /**
     * Makes both rows visible, with first as the title and second as the value. Both must be
     * CharSequence values for the casts to succeed.
     */
    public final void showLastBackupMessage(Pair2 message) {
        ((BackupBinding) binding).textLastSuccessfulBackupTitle.setVisibility(View.VISIBLE);
        ((BackupBinding) binding).textLastSuccessfulBackupTitle.setText((CharSequence) message.first);
        ((BackupBinding) binding).textLastSuccessfulBackup.setVisibility(View.VISIBLE);
        ((BackupBinding) binding).textLastSuccessfulBackup.setText((CharSequence) message.second);
    }

    /**
     * Shows the stored upload time, or hides both rows when none is stored, and in either case
     * posts a follow-up one second later.
     */
    public final void showLastBackupTime() {
        Modules.getInstance(LastBackupRepositoryProvider.class);
        long lastUploadedBackupMillis = (Long) AppPreferences.get2(AppPreferences.lastUploadedBackupTime);
        // Only a positive value counts as a stored backup, so 0 and the -1 written by signOut both
        // hide the rows.
        if (lastUploadedBackupMillis > 0) {
            // The milliseconds become a LocalDateTime shown in medium date-time format, under a
            // title built from string_with_colon around last_successful_backup.
            LocalDateTime lastUploadedBackup = DateTimeFormatUtils.toLocalDateTime2(lastUploadedBackupMillis);
            ((BackupBinding) binding).textLastSuccessfulBackupTitle.setText(
                    getString(R.string.string_with_colon, getString(R.string.last_successful_backup)));
            ((BackupBinding) binding).textLastSuccessfulBackup.setText(
                    DateTimeFormatUtils.formatMediumDateTime(lastUploadedBackup));
            ((BackupBinding) binding).textLastSuccessfulBackup.setVisibility(View.VISIBLE);
            ((BackupBinding) binding).textLastSuccessfulBackupTitle.setVisibility(View.VISIBLE);
        } else {
            ((BackupBinding) binding).textLastSuccessfulBackup.setVisibility(View.GONE);
            ((BackupBinding) binding).textLastSuccessfulBackupTitle.setVisibility(View.GONE);
        }

        // Posted even when the rows are hidden. A showBackupStatus call within that second removes
        // it before it runs.
        handler.postDelayed(new BackupActivityRunnable(this, 0), 1000L);
    }

    @Override
    public final void refreshData() {
        // Re-renders the presenter's current task without the immediate path, so a task that needs
        // a message shows it after the usual delay.
        showBackupStatus(((AssetSyncScheduler) backupPresenter).policy, false);
    }

    @Override
    public final ViewBinding createBinding() {
        // Each required view is looked up from the root in turn. requiredViewId always names the
        // one being sought, so the error below reports the first missing view.
        View rootView = getLayoutInflater().inflate(R.layout.activity_backup, null, false);
        int requiredViewId = R.id.header;
        HeaderView headerView = (HeaderView) ViewFinder.findOptionalView(rootView, R.id.header);
        if (headerView != null) {
            requiredViewId = R.id.item_account;
            LinearLayout itemAccount = (LinearLayout) ViewFinder.findOptionalView(rootView, R.id.item_account);
            if (itemAccount != null) {
                requiredViewId = R.id.item_automatic_backup;
                MenuItemView menuItemAutomaticBackup = (MenuItemView) ViewFinder.findOptionalView(rootView, R.id.item_automatic_backup);
                if (menuItemAutomaticBackup != null) {
                    requiredViewId = R.id.item_backup_reminders;
                    MenuItemView menuItemBackupReminders = (MenuItemView) ViewFinder.findOptionalView(rootView, R.id.item_backup_reminders);
                    if (menuItemBackupReminders != null) {
                        requiredViewId = R.id.item_log_out;
                        MenuItemView menuItemLogOut = (MenuItemView) ViewFinder.findOptionalView(rootView, R.id.item_log_out);
                        if (menuItemLogOut != null) {
                            requiredViewId = R.id.item_restore_backup;
                            MenuItemView menuItemRestoreBackup = (MenuItemView) ViewFinder.findOptionalView(rootView, R.id.item_restore_backup);
                            if (menuItemRestoreBackup != null) {
                                requiredViewId = R.id.item_transfer_over_cellular;
                                MenuItemView menuItemTransferOverCellular = (MenuItemView) ViewFinder.findOptionalView(rootView, R.id.item_transfer_over_cellular);
                                if (menuItemTransferOverCellular != null) {
                                    requiredViewId = R.id.layout_unavailable;
                                    LinearLayout layoutUnavailable = (LinearLayout) ViewFinder.findOptionalView(rootView, R.id.layout_unavailable);
                                    if (layoutUnavailable != null) {
                                        requiredViewId = R.id.picture_account;
                                        ImageView pictureAccount = (ImageView) ViewFinder.findOptionalView(rootView, R.id.picture_account);
                                        if (pictureAccount != null) {
                                            requiredViewId = R.id.picture_account_background;
                                            View pictureAccountBackground = ViewFinder.findOptionalView(rootView, R.id.picture_account_background);
                                            if (pictureAccountBackground != null) {
                                                requiredViewId = R.id.primary_button;
                                                RectangleButton primaryButton = (RectangleButton) ViewFinder.findOptionalView(rootView, R.id.primary_button);
                                                if (primaryButton != null) {
                                                    requiredViewId = R.id.scroll_view;
                                                    ScrollView scrollView = (ScrollView) ViewFinder.findOptionalView(rootView, R.id.scroll_view);
                                                    if (scrollView != null) {
                                                        requiredViewId = R.id.text_account_email;
                                                        TextView textAccountEmail = (TextView) ViewFinder.findOptionalView(rootView, R.id.text_account_email);
                                                        if (textAccountEmail != null) {
                                                            requiredViewId = R.id.text_account_name;
                                                            TextView textAccountName = (TextView) ViewFinder.findOptionalView(rootView, R.id.text_account_name);
                                                            if (textAccountName != null) {
                                                                requiredViewId = R.id.text_last_successful_backup;
                                                                TextView textLastSuccessfulBackup = (TextView) ViewFinder.findOptionalView(rootView, R.id.text_last_successful_backup);
                                                                if (textLastSuccessfulBackup != null) {
                                                                    requiredViewId = R.id.text_last_successful_backup_title;
                                                                    TextView textLastSuccessfulBackupTitle = (TextView) ViewFinder.findOptionalView(rootView, R.id.text_last_successful_backup_title);
                                                                    if (textLastSuccessfulBackupTitle != null) {
                                                                        requiredViewId = R.id.text_tap_to_connect_account;
                                                                        TextView textTapToConnectAccount = (TextView) ViewFinder.findOptionalView(rootView, R.id.text_tap_to_connect_account);
                                                                        if (textTapToConnectAccount != null) {
                                                                            requiredViewId = R.id.text_unavailable_description;
                                                                            TextView textUnavailableDescription = (TextView) ViewFinder.findOptionalView(rootView, R.id.text_unavailable_description);
                                                                            if (textUnavailableDescription != null) {
                                                                                requiredViewId = R.id.text_unavailable_title;
                                                                                TextView textUnavailableTitle = (TextView) ViewFinder.findOptionalView(rootView, R.id.text_unavailable_title);
                                                                                if (textUnavailableTitle != null) {
                                                                                    // The root view must be a RelativeLayout for this
                                                                                    // cast to succeed.
                                                                                    return new BackupBinding(
                                                                                            (RelativeLayout) rootView,
                                                                                            headerView,
                                                                                            itemAccount,
                                                                                            menuItemAutomaticBackup,
                                                                                            menuItemBackupReminders,
                                                                                            menuItemLogOut,
                                                                                            menuItemRestoreBackup,
                                                                                            menuItemTransferOverCellular,
                                                                                            layoutUnavailable,
                                                                                            pictureAccount,
                                                                                            pictureAccountBackground,
                                                                                            primaryButton,
                                                                                            scrollView,
                                                                                            textAccountEmail,
                                                                                            textAccountName,
                                                                                            textLastSuccessfulBackup,
                                                                                            textLastSuccessfulBackupTitle,
                                                                                            textTapToConnectAccount,
                                                                                            textUnavailableDescription,
                                                                                            textUnavailableTitle);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup returned null. For example, a layout without
        // text_unavailable_title reports that resource name.
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(requiredViewId)));
        return null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with extras is handled. recreate() does not end this method, so a
        // restore toast is still shown when both flags are set. primaryColorChanged is kept so
        // that it survives the recreation and is returned by navigateBack.
        if (100 == requestCode && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                if (extras.getBoolean("PRIMARY_COLOR_CHANGED", false)) {
                    primaryColorChanged = true;
                    recreate();
                }
                if (extras.getBoolean("WAS_BACKUP_RESTORED", false)) {
                    Toast.makeText(this, R.string.backup_restored, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // binding is read right after super.onCreate, so the base class must have built it
        // already.
        super.onCreate(savedInstanceState);
        setupScrollView(((BackupBinding) binding).scrollView);
        // Must be set before the status call at the end of onCreate, which reads its policy. The
        // listeners that follow are told apart by BackupClickListener indices 0 to 4 and by the
        // ModeSwitcher arguments 7 and 8.
        backupPresenter = (BackupPresenter) Modules.getInstance(BackupPresenter.class);
        ((BackupBinding) binding).header
                .setBackClickListener(new BackupActivityCallbacks(this));
        ((BackupBinding) binding).primaryButton.setOnClickListener(
                new BackupClickListener(this, 4));
        ((BackupBinding) binding).itemBackupReminders
                .setCheckedWithListener(!(Boolean) 
                        AppPreferences.get2(AppPreferences.backupReminderDontShowAgain),
                        new ModeSwitcher(8));
        ((BackupBinding) binding).itemTransferOverCellular
                .setCheckedWithListener((Boolean) 
                        AppPreferences.get2(AppPreferences.isAssetsTransferOnCellularDataEnabled),
                        new ModeSwitcher(7));
        ((BackupBinding) binding).itemRestoreBackup
                .setOnClickListener(new BackupClickListener(this, 1));
        ((BackupBinding) binding).itemAccount
                .setOnClickListener(new BackupClickListener(this, 3));
        ((BackupBinding) binding).itemLogOut
                .setOnClickListener(new BackupClickListener(this, 0));

        // Created before showBackupStatus runs, because that method removes posts from this
        // handler and may post to it.
        handler = new Handler(Looper.getMainLooper());
        observeAuth(new BackupAccountRefresh(this));
        // immediate is true here. A task whose status is not 0, and is not 2 unless the user
        // started it, shows its message at once and not after a delay.
        showBackupStatus(((AssetSyncScheduler) backupPresenter).policy, true);
    }

    @Override
    public final void onPause() {
        // Unlike onResume, the base pause runs first. Then the presenter stops notifying this
        // screen, and any progress dialog is dismissed and dropped.
        super.onPause();
        ((MainThreadObservable) backupPresenter).removeObserver(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume redraws the account row, the status and the subscription-dependent switches,
        // because the observer is detached while the screen is paused.
        updateAccountView();
        showBackupStatus(((AssetSyncScheduler) backupPresenter).policy, false);
        updateAutoBackupToggle();
        ((BackupBinding) binding).itemAutomaticBackup
                .setPlusTagVisible(!((Account2) Modules.getInstance(AccountService.class)).isSignedIn());
        ((BackupBinding) binding).itemAutomaticBackup
                .setOnPremiumClickListener(new BackupClickListener(this, 2));
        ((BackupBinding) binding).itemAutomaticBackup
                .setCheckedWithListener(((DataSourceCombined) Modules.getInstance(DataSourceCombined.class)).isSubscribed(), 
                        new BackupActivityCallbacks(this));
        // Opened with TURN_ON_AUTO_BACKUPS ("Turn on" of the automatic backup suggestion): a
        // subscriber's switch is turned on after its listener is set. The flag is cleared either way.
        if (turnOnAutoBackups && ((Account2) Modules.getInstance(AccountService.class)).isSignedIn()) {
            ((BackupBinding) binding).itemAutomaticBackup.getSwitch().post(new BackupActivityRunnable(this, 1));
        }
        turnOnAutoBackups = false;
        ((MainThreadObservable) backupPresenter).addObserver(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both flags are saved under the keys restoreState reads back.
        outState.putBoolean("TURN_ON_AUTO_BACKUPS", turnOnAutoBackups);
        outState.putBoolean("PRIMARY_COLOR_CHANGED", primaryColorChanged);
    }

    @Override
    public final void navigateBack() {
        Intent intent = new Intent();
        intent.putExtra("PRIMARY_COLOR_CHANGED", primaryColorChanged);
        // Always RESULT_OK. The PRIMARY_COLOR_CHANGED extra tells the caller whether a child
        // screen reported a color change.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // A key missing from the bundle restores false, matching the fields' defaults.
        turnOnAutoBackups = savedInstanceState.getBoolean(
                "TURN_ON_AUTO_BACKUPS", false);
        primaryColorChanged = savedInstanceState.getBoolean(
                "PRIMARY_COLOR_CHANGED", false);
    }
}
