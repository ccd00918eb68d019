/*
 * Shows the second onboarding welcome step. createBinding inflates the layout and wraps its
 * bubble. onViewCreated then logs a visit event and fills the bubble's text and size from
 * TextResources. Inset changes pad the screen.
 */
package unnamed;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bradevan.R;

/**
 * The second onboarding welcome screen, showing one text bubble.
 */
public class OnboardingWelcome2Fragment extends BaseInsetsFragment<LinearLayoutBinding> {
    @Override
    public final String getScreenName() {
        return "OnboardingContentWelcome2";
    }

    @Override
    public final void onViewCreated(View view) {
        AppUtils3.logSimpleEvent("onboarding_step_welcome_2_visited");
        binding.contentBinding.text.setText(TextResources.getString(R.string.track_your_weight_and_see_your_progress, requireContext()));
        // The size is given in pixels, so the value from getTextSizePx is used as it is, with no
        // sp scaling.
        binding.contentBinding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, TextResources.getTextSizePx(requireContext()));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves adding the root to container to the caller.
        View root = inflater.inflate(R.layout.fragment_onboarding_content_welcome_2, container, false);
        View bubble = ViewFinder.findView(root, R.id.layout_bubble);
        // The bubble is required, because the binding can't be built without it, so inflation
        // stops here and names the missing id.
        if (bubble == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.layout_bubble));
        }
        return new LinearLayoutBinding((LinearLayout) root, TextItemBinding.bindBubble(bubble));
    }

    @Override
    public final void onInsetsChanged(WindowInsets2 event) {
        applyPaddingInsets(event);
    }
}
