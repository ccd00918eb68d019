package unnamed;

import android.view.View;

/** A click anywhere on a checkable row checks its radio button. */
public final class RowClickListener implements View.OnClickListener {
    public final CheckableItemBinding item;
    public final int kind;

    public RowClickListener(CheckableItemBinding item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        item.radioButton.setChecked(true);
    }
}
