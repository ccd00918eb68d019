package unnamed;

import com.bradevan.R;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.custom.HeaderView;
import com.google.android.material.appbar.AppBarLayout;

/** The collapsing header of a challenge screen: shows the challenge's name. */
public final class ChallengeHeaderPresenter {
    public final ContextProvider contextProvider;
    public AppBarLayout appBar;
    public HeaderView header;

    public ChallengeHeaderPresenter(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public final void attach(AppBarLayout appBar) {
        this.appBar = appBar;
        this.header = appBar.findViewById(R.id.header_disappearing);
        header.setBackClickListener(((android.app.Activity) contextProvider.getContext())::onBackPressed);
    }

    /** data: the challenge (first) and its photo's asset descriptor (second). */
    public final void bind(PhotoItem2 data) {
        final Challenge challenge = (Challenge) data.first;
        if (header != null) {
            header.setTitle(challenge.getName(contextProvider.getContext()));
        }
    }
}
