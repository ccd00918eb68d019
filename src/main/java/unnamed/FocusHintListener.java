/*
 * Switches the measurement input's placeholder on focus. Gaining focus clears the hint and opens
 * the keyboard on that field, and losing focus puts "--" back. The field is reached through the
 * owner's binding each time the focus changes.
 */
package unnamed;

import android.view.View;

public final class FocusHintListener implements View.OnFocusChangeListener {
    public final MeasurementPresenter owner;

    public FocusHintListener(MeasurementPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            ((MeasurementEntryBinding) this.owner.binding).inputField.setHint((CharSequence) null);
            ViewUtils.showKeyboard(((MeasurementEntryBinding) this.owner.binding).inputField);
        } else {
            ((MeasurementEntryBinding) this.owner.binding).inputField.setHint("--");
        }
    }
}
