package unnamed;

import android.view.View;

/** A tap anywhere on a PIN lock option row checks its radio button. */
public final class FingerprintClickListener implements View.OnClickListener {
    public final PinOptionRowBinding row;
    public final int kind;

    public FingerprintClickListener(PinOptionRowBinding row, int kind) {
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        row.checkable.setChecked(true);
    }
}
