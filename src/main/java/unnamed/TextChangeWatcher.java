/*
 * Sends the field's whole text to CustomUnitHolder.onTextChanged once each edit is done; the
 * before and during callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Passes each edit of the custom unit field to its row (kind 1). */
public final class TextChangeWatcher implements TextWatcher {
    public final CustomUnitHolder holder;
    public final int kind;

    public TextChangeWatcher(CustomUnitHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Passes a String copy of the Editable, not the live buffer.
        holder.onTextChanged(s.toString());
    }
}
