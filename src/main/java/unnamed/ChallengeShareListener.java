/*
 * Builds and shares a challenge image when a day number arrives. onResult picks a random color and
 * builds a challenge card through the presenter. It then fills a UiEvent whose text, badges and
 * share tag depend on whether the progress holder reports completion. The UiEvent is bound into a
 * freshly inflated ShareChallengeBinding, and the root view is measured and laid out off-screen.
 * The ShareService, cast to ShareCardHelper, then shares it with the owner's callbackTarget.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bradevan.R;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;

import java.time.LocalDate;

public class ChallengeShareListener implements ResultCallback2 {
    public final ChallengeDay2 progressHolder;

    public final Challenge2 challengeHolder;

    public final ShareChallengeCallback owner;

    public ChallengeShareListener(ShareChallengeCallback owner, Challenge2 challengeHolder, ChallengeDay2 progressHolder) {
        this.owner = owner;
        this.challengeHolder = challengeHolder;
        this.progressHolder = progressHolder;
    }

    /**
     * obj must be an Integer day number, or the cast throws ClassCastException. The same day goes
     * into the UiEvent and, when completed, into the CountBadge.
     */
    @Override
    public final void onResult(Object obj) {
        Integer day = (Integer) obj;
        Color color = Color.pick();
        CharSequence emoji = challengeHolder.challenge.getEmoji();
        Challenge challenge = challengeHolder.challenge;
        ShareChallengeCallback controller = owner;
        Context context = controller.context;
        ChallengeCalendarPresenter presenter = controller.repository;
        String title = challenge.getName(context);
        int count = challenge.getFrequency();
        LocalDate date = controller.date;
        int index = ChallengeCalendarPresenter.DEFAULT_INDEX;
        // These getClass() calls only throw NullPointerException when the reference is null, and
        // their results are unused.
        presenter.getClass();
        ChallengeCardData card = ChallengeCalendarPresenter.createChallengeCard(context, date, challengeHolder, progressHolder, false, false, false);
        boolean isCompleted = progressHolder.isCompleted();
        if (isCompleted) {
            // Completed text is the accomplished string, a non-breaking space and the confetti
            // emoji, passed through processEmojiText; the ongoing branch passes its string raw.
            String str = context.getString(R.string.i_have_accomplished_this_challenge) + Character.valueOf('\u00a0') + Emoji.CONFETTI;

            // Completed shares carry a CountBadge with the day, no emoji badge, and the
            // now_is_your_turn call to action.
            UiEvent uiEvent = new UiEvent(color, CommonUtils2.processEmojiText(str),
                    EmojiBadge.NONE,
                    new CountBadge(day, color, emoji),
                    title, count, day, card,
                    context.getString(R.string.now_is_your_turn));
            presenter.getClass();
            UiEvent data = uiEvent;
            // The ShareService module must also be a ShareCardHelper, or the cast below fails.
            ShareService service = (ShareService) Modules.getInstance(ShareService.class);
            ActionRunnable callback = controller.callbackTarget;
            ShareCardHelper helper = (ShareCardHelper) service;
            helper.getClass();
            ShareChallengeBinding binding = ShareChallengeBinding.inflate(LayoutInflater.from(context));
            AchievementBinder achievementBinder2 = new AchievementBinder(3);
            achievementBinder2.attach(binding);
            achievementBinder2.bindData(data);
            View view = binding.root;
            // The inflated view is never attached to a window, so it is measured against the
            // share_challenge_width dimension and laid out at its measured size here. Without this
            // it would keep zero size when drawn for sharing.
            view.measure(View.MeasureSpec.makeMeasureSpec(context.getResources().getDimensionPixelSize(R.dimen.share_challenge_width), 1073741824), 0);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            // The challenge_accomplished tag separates this share from the challenge_ongoing one,
            // and the return keeps the ongoing path from running too.
            helper.shareView(null, view, new ShareRenderer(), "challenge_accomplished", callback);
            return;
        }
        String str2 = context.getString(R.string.i_am_doing_this_challenge);
        // Ongoing shares swap the badges: an EmojiBadge with the challenge emoji, no count badge,
        // and join_me as the call to action.
        EmojiBadge left = new EmojiBadge(color, emoji);
        UiEvent uiEvent2 = new UiEvent(color, str2,
                left, CountBadge.NONE, title, count, day,
                card, context.getString(R.string.join_me));

        UiEvent uiEvent3 = uiEvent2;
        presenter.getClass();
        UiEvent data2 = uiEvent3;
        ShareService service2 = (ShareService) Modules.getInstance(ShareService.class);
        ActionRunnable callback2 = controller.callbackTarget;
        ShareCardHelper helper2 = (ShareCardHelper) service2;
        helper2.getClass();
        ShareChallengeBinding binding2 = ShareChallengeBinding.inflate(LayoutInflater.from(context));
        AchievementBinder achievementBinder2 = new AchievementBinder(3);
        achievementBinder2.attach(binding2);
        achievementBinder2.bindData(data2);
        View view2 = binding2.root;
        view2.measure(View.MeasureSpec.makeMeasureSpec(context.getResources().getDimensionPixelSize(R.dimen.share_challenge_width), 1073741824), 0);
        view2.layout(0, 0, view2.getMeasuredWidth(), view2.getMeasuredHeight());
        helper2.shareView(null, view2, new ShareRenderer(), "challenge_ongoing", callback2);
    }
}
