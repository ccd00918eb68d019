/*
 * Builds the bottom-sheet dialog for this fragment and dismisses it on request. createDialog picks
 * a theme, enables cancelling, attaches a cancel callback and sets the sheet behavior's state. It
 * then reads the edge-to-edge flag from the dialog's theme. onDismissRequested makes sure a
 * BottomSheetDialog has its behavior created before dismissing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

import com.bradevan.R;

public class BottomSheetFragment extends BaseDialogFragment {
    @Override
    public final Dialog createDialog() {
        Context context = requireContext();
        int i = this.themeResId;
        // A theme id of 0 means none was given, so the theme's bottomSheetDialogTheme attribute is
        // used. If that attribute does not resolve, the light bottom-sheet style is the fallback.
        if (i == 0) {
            TypedValue value = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, value, true)) {
                i = value.resourceId;
            } else {
                i = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        BottomSheetDialog createDialog = new BottomSheetDialog(i, context);
        createDialog.cancelable = true;
        createDialog.canceledOnTouchOutside = true;
        createDialog.cancelCallback = new SheetCancelCallback(createDialog);
        createDialog.getBehavior().setState(1);
        // The flag is read from the dialog's own context theme, which reflects the chosen theme
        // id. It defaults to false when the attribute is absent, and the TypedArray is recycled
        // once read.
        TypedArray obtainStyledAttributes = createDialog.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge});
        createDialog.edgeToEdgeEnabled = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
        return createDialog;
    }

    public final void onDismissRequested() {
        Dialog dialog = this.dialog;
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            // The behavior field can still be null here, so it is created before its hideable flag
            // is read.
            if (bottomSheetDialog.behavior == null) {
                bottomSheetDialog.ensureBehavior();
            }
            boolean hideable = bottomSheetDialog.behavior.hideable;
        }
        dismissInternal(true, false);
    }
}
