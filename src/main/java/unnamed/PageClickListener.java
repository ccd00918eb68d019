package unnamed;

import android.view.View;

/**
 * The paging arrows of the success-rate block: 0 next, 1 back. The block's delegate is told the
 * direction.
 */
public final class PageClickListener implements View.OnClickListener {
    public final ItemPresenter presenter;
    public final int direction;

    public PageClickListener(ItemPresenter presenter, int direction) {
        this.presenter = presenter;
        this.direction = direction;
    }

    @Override
    public final void onClick(View view) {
        if (presenter.delegate instanceof ResultCallback2) {
            ((ResultCallback2) presenter.delegate).onResult(direction);
        }
    }
}
