/*
 * Relays a popup window's dismissal to its owner by calling notifyDismissed on it.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final Owner owner;

    public DismissListener(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        this.owner.notifyDismissed();
    }
}
