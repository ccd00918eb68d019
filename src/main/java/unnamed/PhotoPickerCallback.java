/*
 * Reacts to a picker event in one of two ways chosen by kind. Kind 0 shows the debug activity's
 * progress dialog with a message, stores a result listener on the activity's photo import state,
 * and then starts the image picker either directly or after a permission request. Any other kind
 * reports an empty list to the component's listener. The passed BannerData is not read in either
 * branch.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.bradevan.view.activities.DebugActivity;

import java.util.Collections;

public final class PhotoPickerCallback implements PickerListener {
    public final int kind;
    public final ContentResolverHolder owner;

    public PhotoPickerCallback(ContentResolverHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPickerEvent(BannerData bannerData) {
        int i = this.kind;
        ContentResolverHolder owner = this.owner;
        switch (i) {
            case 0: {
                // Shows the progress dialog and launches the image picker
                int i2 = DebugActivity.defaultValue;
                DebugActivity debugActivity = ((DebugComponent) owner.component).activity;
                BannerData bannerData2 = debugActivity.progressDialog;
                bannerData2.messageView.setText("Photo processing");
                // Android visibility codes: 8 is GONE and 0 is VISIBLE, so the message view is
                // hidden only when the text is empty.
                bannerData2.messageView.setVisibility(TextUtils.isEmpty("Photo processing") ? 8 : 0);
                debugActivity.progressDialog.show();
                DebugPhotoImport activityState = debugActivity.photoPicker;
                // The listener is stored before the picker or permission request starts, so a
                // result that arrives later finds it in place.
                activityState.resultListener = new RequestContext(23, owner);
                if (Build.VERSION.SDK_INT >= 33) {
                    ((androidx.activity.result.ActivityResultLauncher) activityState.launcher).launch("image/*");
                } else {
                    ((PermissionRequester) activityState.permissionRequest).request(new MultiActionHandler(17, activityState));
                }
                return;
            }
            default: {
                // Reports an empty result
                int i3 = DebugActivity.defaultValue;
                ((DebugComponent) owner.component).listener.onResult(Collections.emptyList());
                return;
            }
        }
    }
}
