package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bradevan.view.custom.RectangleButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the control block (layout_control) of the challenge detail: the checkable challenge
 * card, the "have you forgotten" note, level progress, level reached, and the "what's next" block
 * with its three tips and three buttons.
 */
public final class OnboardingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RectangleButton primaryButton;
    @NonNull
    public final RectangleButton secondaryButton;
    @NonNull
    public final RectangleButton tertiaryButton;
    /** The card holding the checkable challenge row (card_challenge_checkable). */
    @NonNull
    public final MaterialCardView challengeRowContainer;
    @NonNull
    public final ChallengeCardBinding checkable;
    /** The "have you forgotten" block (layout_have_you_forgotten). */
    @NonNull
    public final LinearLayout celebrationView;
    @NonNull
    public final ProgressBinding levelProgress;
    @NonNull
    public final LevelReachedBinding levelReached;
    /** The "what's next" block with the tips and buttons (layout_whats_next). */
    @NonNull
    public final LinearLayout feedbackContainer;
    @NonNull
    public final TextView haveYouForgottenText;
    @NonNull
    public final TextView whatsNextText;
    @NonNull
    public final TextView firstTipText;
    @NonNull
    public final TextView secondTipText;
    @NonNull
    public final TextView thirdTipText;

    /**
     * Several arguments share a type (three LinearLayouts, three RectangleButtons, five TextViews):
     * swapping them still compiles but wires the wrong view, so keep call sites in this order.
     */
    public OnboardingBinding(@NonNull LinearLayout root,
                             @NonNull RectangleButton primaryButton,
                             @NonNull RectangleButton secondaryButton,
                             @NonNull RectangleButton tertiaryButton,
                             @NonNull MaterialCardView challengeRowContainer,
                             @NonNull ChallengeCardBinding checkable,
                             @NonNull LinearLayout celebrationView,
                             @NonNull ProgressBinding levelProgress,
                             @NonNull LevelReachedBinding levelReached,
                             @NonNull LinearLayout feedbackContainer,
                             @NonNull TextView haveYouForgottenText,
                             @NonNull TextView whatsNextText,
                             @NonNull TextView firstTipText,
                             @NonNull TextView secondTipText,
                             @NonNull TextView thirdTipText
    ) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.challengeRowContainer = challengeRowContainer;
        this.checkable = checkable;
        this.celebrationView = celebrationView;
        this.levelProgress = levelProgress;
        this.levelReached = levelReached;
        this.feedbackContainer = feedbackContainer;
        this.haveYouForgottenText = haveYouForgottenText;
        this.whatsNextText = whatsNextText;
        this.firstTipText = firstTipText;
        this.secondTipText = secondTipText;
        this.thirdTipText = thirdTipText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
