/*
 * Bridges a compound button's checked-state callback to a BooleanChangeListener, forwarding both
 * checking and unchecking.
 */
package unnamed;

import android.widget.CompoundButton;

/** Passes a switch's new checked state on to a BooleanChangeListener. */
public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final BooleanChangeListener listener;

    public CheckedChangeAdapter(int kind, BooleanChangeListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The button itself is not passed on; only the new state reaches the listener.
        listener.onEnabledChanged(isChecked);
    }
}
