package unnamed;

import android.widget.Toast;

import com.bradevan.R;

/**
 * The question mark beside the weigh-in streak circles (kind 15) was pressed: explains what the
 * streak counts.
 */
public final class QuestionMarkListener implements ViewPressListener {
    public final int kind;
    public final ChallengePresenter presenter;

    public QuestionMarkListener(int kind, ChallengePresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void onPressed() {
        Toast.makeText(presenter.context(), R.string.achievement_description_weight_in_streak, Toast.LENGTH_LONG).show();
    }
}
