package unnamed;

import android.view.View;

/** Focus changes. Kind 2: focusing the custom unit field chooses the custom unit. */
public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (kind == 2 && hasFocus) {
            ((CustomUnitHolder) target).select();
        }
    }
}
