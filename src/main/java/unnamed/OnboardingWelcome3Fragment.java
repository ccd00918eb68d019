/*
 * The third onboarding welcome screen. On creation it logs a visit event, puts an app-name string
 * into the bubble's text and sizes that text in pixels. On every insets change it applies the
 * window insets as padding. createBinding must return a binding before onViewCreated reads
 * binding.
 */
package unnamed;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bradevan.R;

public class OnboardingWelcome3Fragment extends BaseInsetsFragment<LinearLayoutBinding> {
    @Override
    public final String getScreenName() {
        return "OnboardingContentWelcome3";
    }

    @Override
    public final void onViewCreated(View view) {
        AppUtils3.logSimpleEvent("onboarding_step_welcome_3_visited");
        binding.contentBinding.text
                .setText(
                        TextResources.getString(
                                R.string.app_name_is_here_to_smooth_your_journey,
                                requireContext()
                        )
                );
        // The size from getTextSizePx is set in COMPLEX_UNIT_PX, so it is used as raw pixels and
        // not scaled again.
        binding.contentBinding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, TextResources.getTextSizePx(requireContext()));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater,
                                           ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_onboarding_content_welcome_3,
                container,
                false);

        int id = R.id.layout_bubble;
        View bubble = ViewFinder.findView(root, id);
        // If the layout has no layout_bubble view, throwNullPointer is called with the view's
        // resource name. The return null below is reached only if that call returns.
        if (bubble != null) {
            TextItemBinding bubbleBinding = TextItemBinding.bindBubble(bubble);
            return new LinearLayoutBinding((LinearLayout) root, bubbleBinding);
        } else {
            MultiRoleSingleton.throwNullPointer("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }
        return null;
    }

    @Override
    public final void onInsetsChanged(WindowInsets2 event) {
        applyPaddingInsets(event);
    }
}
