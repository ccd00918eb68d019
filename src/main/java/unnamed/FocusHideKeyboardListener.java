/*
 * Hides the soft keyboard through DimensionUtils whenever the watched view gains focus; losing
 * focus does nothing.
 */
package unnamed;

import android.view.View;

public final class FocusHideKeyboardListener implements View.OnFocusChangeListener {

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }

        DimensionUtils.hideKeyboard(view);
    }
}
