package unnamed;

import android.view.View;

/** A click on the "show all" row of the recent entries: the screen opens the full list. */
public final class LabelClickListener implements View.OnClickListener {
    public final ColorLabelHolder holder;
    public final ShowAllItem item;

    public LabelClickListener(ColorLabelHolder holder, ShowAllItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        holder.presenter.presenter.onDismiss();
    }
}
