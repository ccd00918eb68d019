package unnamed;

import android.view.View;

/**
 * A tap on a part drawn by a presenter: the presenter's delegate handles it (the weight input of
 * the wizard opens its picker; a click listener gets the click).
 */
public final class PresenterClickListener implements View.OnClickListener {
    public final Object presenter;
    public final int tag;

    public PresenterClickListener(ItemPresenter presenter, int tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    public PresenterClickListener(int tag, Object presenter) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        final Object delegate = presenter instanceof ItemPresenter ? ((ItemPresenter) presenter).delegate : null;
        if (delegate instanceof WeightInputListener) {
            ((WeightInputListener) delegate).openInput();
        } else if (delegate instanceof View.OnClickListener) {
            ((View.OnClickListener) delegate).onClick(view);
        }
    }
}
