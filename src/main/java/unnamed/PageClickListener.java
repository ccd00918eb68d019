package unnamed;

import android.view.View;

import com.bradevan.view.activities.ChallengeDetailActivity;

/**
 * The two buttons of the success-rate block: 0 its info button, 1 its share button. On the
 * challenge detail the block's delegate (RequestContext 14) holds the screen's presenter, whose
 * listener holds the screen: share shares the challenge. Another delegate is told the button.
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
        if (direction == 1 && presenter.delegate instanceof RequestContext) {
            final ChallengePresenter challenge = (ChallengePresenter) ((RequestContext) presenter.delegate).target;
            ((ChallengeDetailActivity) ((MultiHolder) challenge.firstHolder).value).shareChallenge();
        } else if (presenter.delegate instanceof ResultCallback2) {
            ((ResultCallback2) presenter.delegate).onResult(direction);
        }
    }
}
