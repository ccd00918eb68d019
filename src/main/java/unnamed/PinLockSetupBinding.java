/*
 * Holds the views of the PIN lock setup screen: the root layout, the bottom button, the header,
 * the layout that contains the option rows, and an empty placeholder. It also holds three option
 * rows, each kept as its own PinOptionRowBinding. The constructor only stores what it is given,
 * and getRoot returns that root layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.bradevan.view.custom.EmptyPlaceholderView;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.RectangleButton;

/** Binding of activity_pin_lock_setup. */
public final class PinLockSetupBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RectangleButton bottomButton;
    public final HeaderView header;
    /**
     * Each row's title, description, radio button and overlay are reached through these nested
     * bindings.
     */
    public final PinOptionRowBinding itemFingerprint;
    public final PinOptionRowBinding itemOff;
    public final PinOptionRowBinding itemPinLock;
    public final LinearLayout items;
    public final EmptyPlaceholderView layoutEmpty;

    public PinLockSetupBinding(RelativeLayout root, RectangleButton bottomButton, HeaderView header, PinOptionRowBinding itemFingerprint, PinOptionRowBinding itemOff, PinOptionRowBinding itemPinLock, LinearLayout items, EmptyPlaceholderView layoutEmpty) {
        this.root = root;
        this.bottomButton = bottomButton;
        this.header = header;
        this.itemFingerprint = itemFingerprint;
        this.itemOff = itemOff;
        this.itemPinLock = itemPinLock;
        this.items = items;
        this.layoutEmpty = layoutEmpty;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
