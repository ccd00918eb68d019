/*
 * Handles keys on a crop screen dialog: releasing Back cancels the crop result and finishes the
 * activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.canhub.cropper.CropImageActivity;

public final class CropDialogKeyListener implements DialogInterface.OnKeyListener {
    public final CropImageActivity activity;

    public CropDialogKeyListener(CropImageActivity cropImageActivity) {
        this.activity = cropImageActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK and 1 is ACTION_UP, so only the release acts; returning true
        // consumes every key, the press included.
        if (i == 4 && keyEvent.getAction() == 1) {
            CropImageActivity cropImageActivity = this.activity;
            cropImageActivity.setResultCancel();
            cropImageActivity.finish();
        }
        return true;
    }
}
