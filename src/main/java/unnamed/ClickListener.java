/*
 * Handles clicks on a challenge card in one of two ways, chosen by the kind given at construction.
 * Kind 0 toggles the card's tick circle; every other kind reports the card's row id to the card's
 * listener, then hands the clicked view to DimensionUtils.handleViewClick.
 */
package unnamed;

import android.view.View;

import com.bradevan.view.custom.TickCircleView;

public final class ClickListener implements View.OnClickListener {

    public final int kind;
    public final ChallengeCardHolder holder;

    public ClickListener(ChallengeCardHolder challengeCardHolder, int kind) {
        this.kind = kind;
        this.holder = challengeCardHolder;
    }

    @Override
    public final void onClick(View view) {
        ChallengeCardHolder challengeCardHolder = this.holder;
        switch (this.kind) {
            case 0:
                TickCircleView tickCircleView = ((ChallengeCardBinding) challengeCardHolder.binding).checkView;
                // Reading the current checked state and setting its opposite makes each click
                // alternate the mark.
                tickCircleView.setChecked(!tickCircleView.checked);
                break;
            default:
                ((ChallengeCardListener) challengeCardHolder.clickListener).onItemClick(((ChallengeRow) challengeCardHolder.item).id);
                DimensionUtils.handleViewClick(view);
                break;
        }
    }
}
