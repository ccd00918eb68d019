/*
 * Holds the twelve parts of the challenge card, including a nested OnboardingLayoutBinding for its
 * included success-rate section, and exposes the card's root layout as the binding root. The
 * static bind method looks up each required view by ID in a fixed order, and builds the holder
 * only when every lookup succeeds. The first missing view stops the search and is reported by its
 * resource name through MultiRoleSingleton.throwNullPointer. IDs inside the success-rate section
 * are searched under, and named from, that section's own view. Found views are cast to their
 * expected widget classes, so a view of the wrong class throws ClassCastException instead of being
 * reported.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.custom.ChallengeProgressView;
import com.bradevan.view.custom.CircleButton;

public final class ChallengeViewHolder implements ViewBinding {
    /**
     * Root of the card; getRoot returns it, and bind fills it by casting the passed root view to
     * RelativeLayout.
     */
    public final RelativeLayout rootLayout;

    /**
     * Kept as a plain View; bind does not cast it.
     */
    public final View expander;

    /**
     * Binding for the included success-rate section, built inside bind from seven views found
     * under that section.
     */
    public final OnboardingLayoutBinding successRateLayout;

    public final RelativeLayout textsLayout;

    public final TextView textCheatDays;

    public final TextView textCheatDaysDescription;

    public final TextView textCompletionDays;

    public final TextView textCurrentDay;

    public final TextView textEmojiLeft;

    public final TextView textEmojiRight;

    public final TextView textOutOf;

    /**
     * Custom progress widget found under R.id.view_progress, the last lookup in bind.
     */
    public final ChallengeProgressView progressView;

    /**
     * Stores each view as given and checks nothing, so the null checks happen only in bind.
     */
    public ChallengeViewHolder(
        RelativeLayout rootLayout,
        View expander,
        OnboardingLayoutBinding successRateLayout,
        RelativeLayout textsLayout,
        TextView textCheatDays,
        TextView textCheatDaysDescription,
        TextView textCompletionDays,
        TextView textCurrentDay,
        TextView textEmojiLeft,
        TextView textEmojiRight,
        TextView textOutOf,
        ChallengeProgressView progressView
    ) {
        this.rootLayout = rootLayout;
        this.expander = expander;
        this.successRateLayout = successRateLayout;
        this.textsLayout = textsLayout;
        this.textCheatDays = textCheatDays;
        this.textCheatDaysDescription = textCheatDaysDescription;
        this.textCompletionDays = textCompletionDays;
        this.textCurrentDay = textCurrentDay;
        this.textEmojiLeft = textEmojiLeft;
        this.textEmojiRight = textEmojiRight;
        this.textOutOf = textOutOf;
        this.progressView = progressView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    /**
     * Finds every required view under rootView and builds the holder, or reports the first missing
     * ID. The order decides which ID is named when several are absent: with both R.id.layout_texts
     * and R.id.text_out_of missing, layout_texts is reported.
     */
    public static ChallengeViewHolder bind(View rootView) {
        // id always holds the outer ID currently being searched, so after a break it names the
        // view that was not found.
        int id;
        // Every failed outer lookup breaks out of this block to the shared report that follows it.
        missingId: {
            id = R.id.expander;
            final View expander = ViewFinder.findView(rootView, R.id.expander);
            if (expander != null) {
                // The included success-rate section comes next, and its children are all searched
                // before the rest of the card.
                id = R.id.layout_success_rate;
                final View layoutSuccessRate = ViewFinder.findView(rootView, R.id.layout_success_rate);
                if (layoutSuccessRate != null) {
                    // Views inside the included success rate layout are reported against that layout.
                    int innerId;
                    // A second labelled block, with its own innerId, handles misses inside the
                    // section, so they are reported through the section's resources instead of the
                    // card's.
                    missingInnerId: {
                        innerId = R.id.button_info;
                        final CircleButton buttonInfo = (CircleButton) ViewFinder.findView(layoutSuccessRate, R.id.button_info);
                        if (buttonInfo != null) {
                            innerId = R.id.button_share;
                            final CircleButton buttonShare = (CircleButton) ViewFinder.findView(layoutSuccessRate, R.id.button_share);
                            if (buttonShare != null) {
                                innerId = R.id.layout_stars;
                                final LinearLayout layoutStars = (LinearLayout) ViewFinder.findView(layoutSuccessRate, R.id.layout_stars);
                                if (layoutStars != null) {
                                    innerId = R.id.text_star_1;
                                    final TextView textStar1 = (TextView) ViewFinder.findView(layoutSuccessRate, R.id.text_star_1);
                                    if (textStar1 != null) {
                                        innerId = R.id.text_star_2;
                                        final TextView textStar2 = (TextView) ViewFinder.findView(layoutSuccessRate, R.id.text_star_2);
                                        if (textStar2 != null) {
                                            innerId = R.id.text_star_3;
                                            final TextView textStar3 = (TextView) ViewFinder.findView(layoutSuccessRate, R.id.text_star_3);
                                            if (textStar3 != null) {
                                                innerId = R.id.text_success_rate;
                                                final TextView textSuccessRate = (TextView) ViewFinder.findView(layoutSuccessRate, R.id.text_success_rate);
                                                if (textSuccessRate != null) {
                                                    // Built only after all seven inner views are found;
                                                    // its root is the section view cast to
                                                    // RelativeLayout.
                                                    final OnboardingLayoutBinding successRateLayout = new OnboardingLayoutBinding((RelativeLayout) layoutSuccessRate, buttonInfo, buttonShare, layoutStars, textStar1, textStar2, textStar3, textSuccessRate);
                                                    // Back to outer lookups under rootView for the
                                                    // remaining text fields and the progress view.
                                                    id = R.id.layout_texts;
                                                    final RelativeLayout textsLayout = (RelativeLayout) ViewFinder.findView(rootView, R.id.layout_texts);
                                                    if (textsLayout != null) {
                                                        id = R.id.text_cheat_days;
                                                        final TextView textCheatDays = (TextView) ViewFinder.findView(rootView, R.id.text_cheat_days);
                                                        if (textCheatDays != null) {
                                                            id = R.id.text_cheat_days_description;
                                                            final TextView textCheatDaysDescription = (TextView) ViewFinder.findView(rootView, R.id.text_cheat_days_description);
                                                            if (textCheatDaysDescription != null) {
                                                                id = R.id.text_completion_days;
                                                                final TextView textCompletionDays = (TextView) ViewFinder.findView(rootView, R.id.text_completion_days);
                                                                if (textCompletionDays != null) {
                                                                    id = R.id.text_current_day;
                                                                    final TextView textCurrentDay = (TextView) ViewFinder.findView(rootView, R.id.text_current_day);
                                                                    if (textCurrentDay != null) {
                                                                        id = R.id.text_emoji_left;
                                                                        final TextView textEmojiLeft = (TextView) ViewFinder.findView(rootView, R.id.text_emoji_left);
                                                                        if (textEmojiLeft != null) {
                                                                            id = R.id.text_emoji_right;
                                                                            final TextView textEmojiRight = (TextView) ViewFinder.findView(rootView, R.id.text_emoji_right);
                                                                            if (textEmojiRight != null) {
                                                                                id = R.id.text_out_of;
                                                                                final TextView textOutOf = (TextView) ViewFinder.findView(rootView, R.id.text_out_of);
                                                                                if (textOutOf != null) {
                                                                                    id = R.id.view_progress;
                                                                                    final ChallengeProgressView viewProgress = (ChallengeProgressView) ViewFinder.findView(rootView, R.id.view_progress);
                                                                                    if (viewProgress != null) {
                                                                                        // Reached only when every lookup succeeded; the root
                                                                                        // view itself is cast to RelativeLayout here.
                                                                                        return new ChallengeViewHolder((RelativeLayout) rootView, expander, successRateLayout, textsLayout, textCheatDays, textCheatDaysDescription, textCompletionDays, textCurrentDay, textEmojiLeft, textEmojiRight, textOutOf, viewProgress);
                                                                                    }
                                                                                    // Each break to missingId leaves with id set to the
                                                                                    // ID that was just searched and not found.
                                                                                    break missingId;
                                                                                }
                                                                                break missingId;
                                                                            }
                                                                            break missingId;
                                                                        }
                                                                        break missingId;
                                                                    }
                                                                    break missingId;
                                                                }
                                                                break missingId;
                                                            }
                                                            break missingId;
                                                        }
                                                        break missingId;
                                                    }
                                                    break missingId;
                                                }
                                                // Misses inside the section break to the section's
                                                // own report and skip the outer one.
                                                break missingInnerId;
                                            }
                                            break missingInnerId;
                                        }
                                        break missingInnerId;
                                    }
                                    break missingInnerId;
                                }
                                break missingInnerId;
                            }
                            break missingInnerId;
                        }
                        break missingInnerId;
                    }
                    // Names the missing inner ID; layoutSuccessRate is non-null here, because this
                    // block is entered only after it was found.
                    MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(layoutSuccessRate.getResources().getResourceName(innerId)));
                    // Returned only if the report call comes back without throwing.
                    return null;
                }
                break missingId;
            }
            break missingId;
        }
        // Names the missing outer ID using rootView's resources; a missing expander is named by
        // R.id.expander, the first ID tried.
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
