package unnamed;

import android.widget.CompoundButton;

/**
 * Radio button and switch changes. Kind 3: a predefined unit row's radio button was checked. Kind
 * 2: the custom unit's radio button was checked. Other kinds pass the change to a target that
 * listens for it itself.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 3:
                if (isChecked) {
                    ((UnitOptionHolder) target).select();
                }
                return;
            case 2:
                if (isChecked) {
                    ((CustomUnitHolder) target).onChecked();
                }
                return;
            default:
                if (target instanceof CompoundButton.OnCheckedChangeListener) {
                    ((CompoundButton.OnCheckedChangeListener) target).onCheckedChanged(button, isChecked);
                }
        }
    }
}
