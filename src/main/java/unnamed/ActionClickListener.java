package unnamed;

import android.view.View;

/**
 * Click on a row of an action list. Kind 1: the row shows an ActionItem, whose action runs.
 * Other kinds hand the row's item to the holder's callback (a ResultCallback2).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final BoundItemHolder holder;
    public final int kind;

    public ActionClickListener(BoundItemHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ((ItemAction) ((ActionItem) holder.item).action).perform();
        } else {
            ((ResultCallback2) holder.callback).onResult(holder.item);
        }
    }
}
