/*
 * Runs the POST_NOTIFICATIONS permission flow on top of ApiRequest. post stores the listener and
 * starts the request. onRequest then grants at once when notifications are already enabled;
 * otherwise it shows a rationale dialog or denies, depending on the flag given at construction.
 * Denials are passed on to the stored listener when it is a PermissionResultListener.
 */
package unnamed;

import android.content.Context;

import com.bradevan.R;

public final class NotificationPermissionHandler extends ApiRequest {
    public final boolean showRationale;

    public NotificationPermissionHandler(final ComponentHost host, boolean addSettingsButtonToDialog) {
        super(host, host);
        // This flag decides whether onRequest shows the dialog. It also decides whether
        // showRationaleDialog builds the dialog or just rechecks the notification state.
        showRationale = addSettingsButtonToDialog;
    }

    /**
     * Asks for the notification permission where it is still needed, then tells resultListener
     * how it went; a step that goes on either way hears both answers.
     */
    public final void post(PermissionResultListener resultListener) {
        this.listener = resultListener;
        execute(resultListener::onGranted);
    }

    @Override
    public final void onDenied(ComponentHost host) {
        super.onDenied(host);
        // A listener that was never set is null, which fails instanceof, so the forward is skipped
        // safely.
        if (listener instanceof PermissionResultListener) {
            ((PermissionResultListener) listener).onDenied();
        }
    }

    @Override
    public final String getKey() {
        return "notif";
    }

    @Override
    public final int getRequestCode() {
        return 33;
    }

    @Override
    public final String getPermission() {
        return "android.permission.POST_NOTIFICATIONS";
    }

    @Override
    public final PrefEntry getRationaleType() {
        return AppPreferences.permissionDenialCountNotification;
    }

    @Override
    public final void onRequest(ComponentHost host) {
        // This check runs first, so someone who already allowed notifications never sees the
        // dialog, even with showRationale set.
        if (NotificationHelper.areNotificationsEnabled(host)) {
            onGranted();

        } else if (showRationale) {
            showRationaleDialog(host);
        } else {
            onDenied();
        }
    }

    @Override
    public final void showRationaleDialog(ComponentHost host) {
        if (showRationale) {
            ActivityAction settingsAction = new ActivityAction(2, host);
            InputFieldConfig dialogBuilder = AppUtils.createBaseDialogBuilder(host);
            Context context = dialogBuilder.context;
            dialogBuilder.title = context.getText(R.string.notifications_needed_header);
            CharSequence content = context.getText(R.string.notifications_needed_body);
            // Text content can only be set when the builder has no custom view. With a custom
            // view, ErrorHelper.fail is called and show is never reached.
            if (dialogBuilder.customView == null) {
                dialogBuilder.content = content;
                dialogBuilder.positiveText(R.string.open_settings);
                dialogBuilder.negativeText(R.string.cancel);
                // The positive button runs the ActivityAction built for the host, wrapped in a
                // DispatchAdapter.
                dialogBuilder.onPositive = new DispatchAdapter(17, settingsAction);
                dialogBuilder.show();
            } else {
                ErrorHelper.fail("You cannot set content() when you're using a custom view.");
            }
        } else if (NotificationHelper.areNotificationsEnabled(host)) {
            onGranted();
        } else {
            onDenied();
        }
    }
}
