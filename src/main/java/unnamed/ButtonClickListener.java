/*
 * Routes a view click to one of three actions on the presenter's delegate, picked by the id fixed
 * when the listener is built.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int actionId;
    public final ItemPresenter target;

    public ButtonClickListener(ItemPresenter itemPresenter, int i) {
        this.actionId = i;
        this.target = itemPresenter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        ItemPresenter itemPresenter = this.target;
        // Id 0 runs the primary action and 1 the secondary one; any other value, such as 5, falls
        // to the default action. The delegate is cast to Handler2 on every click.
        switch (i) {
            case 0:
                ((Handler2) itemPresenter.delegate).onPrimaryAction();
                return;
            case 1:
                ((Handler2) itemPresenter.delegate).onSecondaryAction();
                return;
            default:
                ((Handler2) itemPresenter.delegate).onDefaultAction();
                return;
        }
    }
}
