package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/** The list of a drop-down popup (menus, spinners); it may take over focus handling from its anchor. */
public class DropDownListView extends ListView {
    public final boolean hijackFocus;

    public DropDownListView(Context context, boolean hijackFocus) {
        super(context, null, android.R.attr.dropDownListViewStyle);
        this.hijackFocus = hijackFocus;
        setCacheColorHint(0);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }

    /** The child shown pressed while a touch is forwarded to the list, or null. */
    public View pressedChild;

    /**
     * A touch that began on the anchor and is forwarded to this list (drag-to-open): a move presses
     * the item under the pointer, lifting there clicks it. Returns false when the pointer is on no item (or
     * the gesture was cancelled), which ends forwarding.
     */
    public boolean onForwardedEvent(MotionEvent event, int activePointerId) {
        boolean handled = false;
        final int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            final int index = event.findPointerIndex(activePointerId);
            if (index >= 0) {
                final int position = pointToPosition((int) event.getX(index), (int) event.getY(index));
                if (position != INVALID_POSITION) {
                    final View child = getChildAt(position - getFirstVisiblePosition());
                    setPressedChild(child);
                    handled = true;
                    if (action == MotionEvent.ACTION_UP) {
                        performItemClick(child, position, getItemIdAtPosition(position));
                    }
                }
            }
        }
        // Lifting ends forwarding too, as does leaving the items.
        if (!handled || action == MotionEvent.ACTION_UP) {
            setPressedChild(null);
        }
        return handled;
    }

    private void setPressedChild(View child) {
        if (pressedChild != null && pressedChild != child) {
            pressedChild.setPressed(false);
        }
        pressedChild = child;
        if (child != null) {
            child.setPressed(true);
        }
    }
}
