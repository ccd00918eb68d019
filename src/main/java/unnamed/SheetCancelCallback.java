/*
 * Cancels the bottom sheet dialog when its state callback reports state 5; binding needs no work.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetCancelCallback extends ViewCallback {
    public final BottomSheetDialog sheet;

    public SheetCancelCallback(BottomSheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onBind(View view) {
    }

    @Override
    public final void onStateChanged(View view, int i) {
        if (i == 5) {
            // cancel rather than dismiss, so the dialog's cancel handling also runs.
            this.sheet.cancel();
        }
    }
}
