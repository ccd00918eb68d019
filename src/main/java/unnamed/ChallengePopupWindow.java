/*
 * PopupWindow subclass whose only constructor passes the context, attributes, style attribute and
 * style resource straight to the platform class.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class ChallengePopupWindow extends PopupWindow {
    public ChallengePopupWindow(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }
}
