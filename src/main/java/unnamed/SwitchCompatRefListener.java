/*
 * Refreshes a SwitchCompat's on and off labels once EmojiCompat has finished loading, whether
 * loading succeeded or failed. Each label is set again to its current value so the switch
 * reapplies its text handling. The weak reference keeps a pending callback from holding the switch
 * alive, and if the switch has already been collected, nothing happens.
 */
package unnamed;

import androidx.appcompat.widget.SwitchCompat;
import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class SwitchCompatRefListener extends EmojiCompat.InitCallback {

    public final WeakReference switchRef;

    public SwitchCompatRefListener(SwitchCompat switchCompat) {
        switchRef = new WeakReference(switchCompat);
    }

    @Override
    public final void onInitialized() {
        SwitchCompat switchCompat = (SwitchCompat) switchRef.get();
        if (switchCompat != null) {
            switchCompat.setTextOn(switchCompat.getTextOn());
            switchCompat.setTextOff(switchCompat.getTextOff());
        }
    }

    @Override
    public final void onFailed(Throwable throwable) {
        SwitchCompat switchCompat = (SwitchCompat) switchRef.get();
        if (switchCompat != null) {
            switchCompat.setTextOn(switchCompat.getTextOn());
            switchCompat.setTextOff(switchCompat.getTextOff());
        }
    }
}
