package unnamed;

import android.content.Context;
import android.widget.ListView;

/** The list of a drop-down popup (menus, spinners); it may take over focus handling from its anchor. */
public class DropDownListView extends ListView {
    public final boolean hijackFocus;
    public Runnable pendingHoverUpdate;

    public DropDownListView(Context context, boolean hijackFocus) {
        super(context, null, android.R.attr.dropDownListViewStyle);
        this.hijackFocus = hijackFocus;
        setCacheColorHint(0);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
