package unnamed;

import android.view.View;

/** A predefined unit row; choosing it (row click or its radio button) tells callback. */
public final class UnitOptionHolder extends ViewHolderBase implements View.OnClickListener {
    public UnitClickCallback callback;

    public UnitOptionHolder(int kind, boolean attached) {
        super(kind, attached);
    }

    public void select() {
        if (data != null && !((UnitItem) data).checked) {
            callback.onUnitClicked();
        }
    }

    @Override
    public void onClick(View view) {
        select();
    }
}
