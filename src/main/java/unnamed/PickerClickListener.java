package unnamed;

import android.view.View;

/** A click on a value picker's row (kind 0) or on its button (kind 1): opens the picker's list. */
public final class PickerClickListener implements View.OnClickListener {
    public final ChallengePresenter presenter;
    public final int kind;

    public PickerClickListener(ChallengePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        presenter.showPicker();
    }
}
