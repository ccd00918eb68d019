/*
 * Describes a storage-permission request for one of two screens; which constructor runs decides
 * the screen. The debug screen asks for read access and the full-screen photo screen asks for
 * write access. Each ApiRequest override returns that variant's key, Android permission name and
 * the preference entry counting denials, shows a toast on denial, or builds a rationale dialog on
 * the stored target.
 */
package unnamed;

import android.content.Context;

import com.bradevan.R;
import com.bradevan.view.activities.DebugActivity;
import com.bradevan.view.activities.PhotoFullScreenActivity;

public final class PhotoPermissionRequest extends ApiRequest {
    // 0: debug screen (read storage), otherwise full-screen photo (write storage)
    public final int variant;

    /**
     * Holds a DebugPhotoImport when variant is 0 and a PhotoFullScreenActivity otherwise;
     * showRationale casts it accordingly.
     */
    public final Object target;

    /**
     * debugActivity and hostActivity go to the superclass. activityState is kept as the rationale
     * dialog's source.
     */
    public PhotoPermissionRequest(DebugPhotoImport activityState, final DebugActivity debugActivity, com.bradevan.view.activities.DebugActivity hostActivity) {
        super(debugActivity, hostActivity);
        this.variant = 0;

        this.target = activityState;
    }

    /**
     * The first two activities go to the superclass; the third becomes target.
     */
    public PhotoPermissionRequest(PhotoFullScreenActivity photoFullScreenActivity, PhotoFullScreenActivity activity, PhotoFullScreenActivity photoFullScreenActivity2) {
        super(photoFullScreenActivity, activity);
        this.variant = 1;

        this.target = photoFullScreenActivity2;
    }

    @Override // unnamed.ApiRequest
    public final String getKey() {
        // Every variant other than 0 falls through to "gallery". The same pattern holds in the
        // other overrides.
        switch (this.variant) {
            case 0:
                return "debug";
        }
        return "gallery";
    }

    @Override // unnamed.ApiRequest
    public final String getPermission() {
        switch (this.variant) {
            case 0:
                return "android.permission.READ_EXTERNAL_STORAGE";
        }
        return "android.permission.WRITE_EXTERNAL_STORAGE";
    }

    @Override // unnamed.ApiRequest
    public final PrefEntry getPermissionType() {
        switch (this.variant) {
            case 0:
                return AppPreferences.permissionDenialCountReadStorage;
        }
        return AppPreferences.permissionDenialCountWriteStorage;
    }

    @Override // unnamed.ApiRequest
    public final void onDenied(ComponentHost host) {
        switch (this.variant) {
            case 0:
                // Both variants show the same denial toast on the host they are given.
                TextFormatter.showPermissionDeniedToast(host);
                return;
        }
        TextFormatter.showPermissionDeniedToast(host);
    }

    @Override // unnamed.ApiRequest
    public final void showRationale(ComponentHost host) {
        switch (this.variant) {
            case 0:
                // The dialog's context comes from the DebugPhotoImport's hostActivity, not from
                // the host parameter.
                DebugActivity debugActivity = (DebugActivity) ((DebugPhotoImport) this.target).hostActivity;
                // The positive button runs this action, code 5 wrapping this request; the photo
                // variant uses code 7 wrapping the activity.
                ActivityAction action = new ActivityAction(5, this);
                InputFieldConfig dialogBuilder = AppUtils.createBaseDialogBuilder((Context) debugActivity);
                Context context = dialogBuilder.context;
                dialogBuilder.title = context.getText(R.string.permission_access_photos_dialog_title);
                CharSequence text = context.getText(R.string.permission_access_photos_dialog_content);
                // The message and buttons are set only without a custom view. Otherwise
                // failIllegalState is called and no dialog is shown.
                if (dialogBuilder.customView == null) {
                    dialogBuilder.message = text;
                    dialogBuilder.setPositiveButton(R.string.open_settings);
                    dialogBuilder.setNegativeButton(R.string.cancel);
                    dialogBuilder.positiveListener = new DispatchAdapter(21, action);
                    dialogBuilder.show();
                    return;
                }
                ModeSwitcher.failIllegalState("You cannot set content() when you're using a custom view.");
                return;
        }
        PhotoFullScreenActivity photoFullScreenActivity = (PhotoFullScreenActivity) this.target;
        ActivityAction action = new ActivityAction(7, photoFullScreenActivity);
        InputFieldConfig dialogBuilder = AppUtils.createBaseDialogBuilder((Context) photoFullScreenActivity);
        dialogBuilder.title = dialogBuilder.context.getText(R.string.permission_access_photos_dialog_title);
        String saveImagesText = photoFullScreenActivity.getString(R.string.this_lets_you_save_images);
        String openSettingsText = photoFullScreenActivity.getString(R.string.enable_functionality_open_settings);
        // Joins the two localized strings with one space into a single message.
        String message = saveImagesText + " " + openSettingsText;
        if (dialogBuilder.customView == null) {
            dialogBuilder.message = message;
            dialogBuilder.setPositiveButton(R.string.open_settings);
            dialogBuilder.setNegativeButton(R.string.cancel);
            dialogBuilder.positiveListener = new DispatchAdapter(20, action);
            dialogBuilder.show();
        } else {
            ModeSwitcher.failIllegalState("You cannot set content() when you're using a custom view.");
        }
    }
}
