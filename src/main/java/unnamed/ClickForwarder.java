package unnamed;

import android.view.View;

/** Passes a click on a row's view to the row's presenter. */
public final class ClickForwarder implements View.OnClickListener {
    public final int kind;
    public final RowPresenter row;

    public ClickForwarder(int kind, RowPresenter row) {
        this.kind = kind;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        row.onClick();
    }
}
