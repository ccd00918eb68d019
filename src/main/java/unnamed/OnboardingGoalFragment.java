/*
 * Runs the onboarding screen where the user picks between gaining and losing weight. createBinding
 * inflates the layout and checks each required view. onViewCreated then fills the two emoji
 * labels, outlines the card that matches the goal stored in the FeatureFlags service handle, and
 * attaches a GoalCardClickListener to each card. onContinueClicked logs that same stored goal as a
 * lowercase name, and onInsetsChanged turns window insets into padding.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;
import com.google.android.material.card.MaterialCardView;

import java.util.Locale;

public class OnboardingGoalFragment extends BaseInsetsFragment<GoalContentBinding> {

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false makes inflate return the layout's own root rather than the container; that
        // root is later cast to LinearLayout.
        View root = inflater.inflate(R.layout.fragment_onboarding_content_goal, container, false);
        // id is reassigned before each lookup, so when one returns null it still holds the id of
        // the missing view for the error message.
        int id = R.id.card_gain_weight;
        MaterialCardView cardGainWeight = ViewFinder.findChildViewById(root, id);

        if (cardGainWeight != null) {
            id = R.id.card_lose_weight;
            MaterialCardView cardLoseWeight = ViewFinder.findChildViewById(root, id);

            if (cardLoseWeight != null) {
                id = R.id.emoji_gain_weight;
                TextView emojiGainWeight = ViewFinder.findChildViewById(root, id);

                if (emojiGainWeight != null) {
                    id = R.id.emoji_lose_weight;
                    TextView emojiLoseWeight = ViewFinder.findChildViewById(root, id);

                    if (emojiLoseWeight != null) {
                        id = R.id.text_gain_weight;
                        TextView textGainWeight = ViewFinder.findChildViewById(root, id);

                        if (textGainWeight != null) {
                            // textGainWeight and textTitle are only checked for presence; the
                            // binding receives the root, both cards and both emoji views.
                            id = R.id.text_title;
                            TextView textTitle = ViewFinder.findChildViewById(root, id);

                            if (textTitle != null) {
                                return new GoalContentBinding(
                                        (LinearLayout)root, cardGainWeight, cardLoseWeight, emojiGainWeight, emojiLoseWeight
                                );
                            }
                        }
                    }
                }
            }
        }

        // Reached whenever any lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final String getScreenName() {
        return "OnboardingContentGoal";
    }

    @Override
    public final void onContinueClicked() {
        Bundle bundle = new Bundle();
        // name() lowercased with Locale.ROOT does not depend on the device locale; for example
        // LOSE_WEIGHT is logged as "lose_weight".
        GoalObjective goalType = ((FeatureFlags) this.serviceHandle).goalObjective;
        bundle.putString("name", goalType.name().toLowerCase(Locale.ROOT));

        AppUtils3.logBundleEvent(bundle, "onboarding_goal_continue_clicked");
    }

    @Override
    public final void onViewCreated(View view) {
        // Emojis
        TextView emojiLoseWeight = binding.emojiLoseWeight;
        CharSequence processedEmoji = CommonUtils2.processEmojiText(Emoji.MAN_RUNNING.toString());
        emojiLoseWeight.setText(processedEmoji);

        TextView emojiGainWeight = binding.emojiGainWeight;
        processedEmoji = CommonUtils2.processEmojiText(Emoji.MAN_LIFTING_WEIGHTS.toString());
        emojiGainWeight.setText(processedEmoji);

        // Initial selection based on the stored goal
        GoalObjective goalType = ((FeatureFlags) this.serviceHandle).goalObjective;
        // Only LOSE_WEIGHT outlines the lose card. Any other value, including null (equals is
        // called on the constant), outlines the gain card.
        if (GoalObjective.LOSE_WEIGHT.equals(goalType)) {
            applyStrokeStyle(binding.cardLoseWeight);
            MaterialCardView cardGainWeight = binding.cardGainWeight;
            // Width 0 and color 0, which is fully transparent, remove the outline from the
            // unselected card.
            cardGainWeight.setStrokeWidth(0);
            cardGainWeight.setStrokeColor(0);
        } else {
            MaterialCardView cardLoseWeight = binding.cardLoseWeight;
            cardLoseWeight.setStrokeWidth(0);
            cardLoseWeight.setStrokeColor(0);
            applyStrokeStyle(binding.cardGainWeight);
        }

        // Set click listeners
        binding.cardLoseWeight.setOnClickListener(new GoalCardClickListener(this, 0));
        // This listener gets 1 and the lose-weight card's listener gets 0, so the integer tells
        // the shared listener class which card it belongs to.
        binding.cardGainWeight.setOnClickListener(new GoalCardClickListener(this, 1));
    }

    @Override
    public final void onInsetsChanged(WindowInsets2 event) {
        applyPaddingInsets(event);
    }

    /**
     * Draws the selected outline using the double stroke width converted to pixels and the color
     * resource of the current Color value, both resolved through the card's context.
     */
    public static void applyStrokeStyle(MaterialCardView card) {
        int strokePixels = DimensionUtils.dimensionPixelSize(R.dimen.stroke_width_double, card.getContext());
        card.setStrokeWidth(strokePixels);
        Color color = Color.getCurrent();
        card.setStrokeColor(card.getContext().getColor(color.colorRes));
    }
}
