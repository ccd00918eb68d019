/*
 * Passes touches that fall outside a dialog's content view on to Dialog.onTouchEvent. onTouch
 * rebuilds the content bounds from the stored insets on every event. It lets touches inside those
 * bounds through unconsumed and hands the dialog an altered copy of the ones outside.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** Forwards touches outside a dialog's content to the dialog. */
public  final class DialogOutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;

        insetLeft = insets.left;
        insetTop = insets.top;

        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View decorView = v.findViewById(android.R.id.content);

        int x = insetLeft + decorView.getLeft();
        int y = insetTop + decorView.getTop();

        int width = decorView.getWidth();
        int height = decorView.getHeight();

        RectF window = new RectF(x, y, x + width, y + height);

        // Returning false leaves inside touches to normal view handling.
        if (window.contains(event.getX(), event.getY()))
            return false;

        MotionEvent outsideEvent = MotionEvent.obtain(event);

        if (event.getAction() == MotionEvent.ACTION_UP)
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);

        // Below Android P every outside event becomes ACTION_DOWN at (-slop-1, -slop-1), including
        // one just turned into ACTION_OUTSIDE; a slop of 8 gives (-9, -9), one pixel past the slop
        // margin.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);

            float left = -touchSlop - 1;
            float top = -touchSlop - 1;

            outsideEvent.setLocation(left, top);
        }

        v.performClick();

        // The listener consumes the event only when the dialog does.
        return dialog.onTouchEvent(outsideEvent);
    }
}
