package unnamed;

import android.view.View;

/** Click handlers of small sheets by kind; 29 is the save button of the reminder time sheet. */
public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 29) {
            final TimePickerBottomSheet sheet = (TimePickerBottomSheet) target;
            // Action 0 = saved; the picked time goes to the listener of the sheet's tag.
            sheet.dispatchResult(0, sheet.getTime());
        }
    }
}
