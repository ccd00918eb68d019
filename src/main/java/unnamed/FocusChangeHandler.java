/*
 * Focus listener whose mode picks the presenter action: modes 0 and 1 both call focusInput, mode 2
 * calls refocusEmoji with true, and any other mode calls it with false, each passing whether the
 * view gained focus.
 */
package unnamed;

import android.view.View;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int mode;
    public final ItemPresenter target;
    
    public FocusChangeHandler(ItemPresenter target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        switch(mode) {
            case 0:
                target.focusInput(b);
                return;
            case 1:
                target.focusInput(b);
                return;
            case 2:
                target.refocusEmoji(b, true);
                return;
            default:
                target.refocusEmoji(b, false);
        }
    }
}
