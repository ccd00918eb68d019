package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class SwitchCompatRefListener extends hi2 {

    /**
     * Weak so this listener never keeps the switch alive; both callbacks do nothing once it is
     * collected.
     */
    public final WeakReference switchRef;

    public SwitchCompatRefListener(SwitchCompat switchCompat) {
        switchRef = new WeakReference(switchCompat);
    }

    @Override
    public final void O() {
        SwitchCompat switchCompat = (SwitchCompat) switchRef.get();
        if (switchCompat != null) {
            switchCompat.c();
        }
    }

    @Override
    public final void R() {
        SwitchCompat switchCompat = (SwitchCompat) switchRef.get();
        if (switchCompat != null) {
            switchCompat.c();
        }
    }
}
