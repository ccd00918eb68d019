/*
 * First welcome screen of the onboarding. createBinding inflates the layout and looks up five
 * required child views, failing with the resource name of the first one missing. onViewCreated
 * logs a visit event and sets the body text and its size. It colours the subtitle, icon and title
 * with the primary theme color, sets the title from locale text and wires two click listeners.
 * Insets become top and bottom padding on the root.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.common.Color;

public class WelcomeOnboardingFragment extends BaseInsetsFragment<ChallengeItemBinding> {
  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.fragment_onboarding_content_welcome_1, container, false);
    // id always holds the view being looked up, so the failure message names exactly the first
    // missing view.
    int id = R.id.ic_globe;
    ImageView globeIcon = (ImageView) ViewFinder.findChildView(view, R.id.ic_globe);
    if (globeIcon != null) {
      id = R.id.language_picker;
      LinearLayout languagePicker = (LinearLayout) ViewFinder.findChildView(view, R.id.language_picker);
      if (languagePicker != null) {
        id = R.id.layout_bubble;
        View bubbleView = ViewFinder.findChildView(view, R.id.layout_bubble);
        if (bubbleView != null) {
          // The bubble subview is bound through its own binding before the remaining lookups.
          TextItemBinding bubble = TextItemBinding.bindBubble(bubbleView);
          id = R.id.text_language;
          TextView languageText = (TextView) ViewFinder.findChildView(view, R.id.text_language);
          if (languageText != null) {
            id = R.id.text_terms;
            TextView termsText = (TextView) ViewFinder.findChildView(view, R.id.text_terms);
            if (termsText != null) {
              // The inflated root is cast to LinearLayout, so the layout's root element must be
              // one.
              return new ChallengeItemBinding((LinearLayout) view, globeIcon, languagePicker, bubble, languageText, termsText);
            }
          }
        }
      }
    }
    MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public final void onInsetsChanged(WindowInsets2 handle) {
    // Pads the root's top and bottom by the window insets; the base class does nothing here.
    applyPaddingInsets(handle);
  }

  @Override
  public final void onViewCreated(View view) {
    EventLogger.logSimpleEvent("onboarding_step_welcome_1_visited");

    // Body text
    binding.contentBinding.text.setText(TextResources.getString(R.string.during_your_journey_weight_jumps, requireContext()));
    binding.contentBinding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, TextResources.getTextSizePx(requireContext()));

    // Theme colors
    Color color = Color.getPrimary();
    // The theme color holds a resource id, which is resolved to a color int here.
    int color2 = requireContext().getColor(color.primary);
    this.binding.subtitleText.setTextColor(color2);

    // Footer text clickable
    binding.subtitleText.setOnClickListener(new StepClickListener(this, 0));

    // Icon tinted
    ImageView imageView = binding.imageView;
    Context context = requireContext();
    imageView.setImageDrawable(DimensionUtils.tintedDrawable(2131231129, Color.getPrimary().primary, context));

    // The primary color is fetched and resolved again for the title.
    color = Color.getPrimary();
    color2 = requireContext().getColor(color.primary);
    binding.titleText.setTextColor(color2);

    // Title text
    requireContext();
    binding.titleText.setText(LocaleUtils.getLocaleText());

    // Same listener class as the subtitle's, told apart by kind 1 instead of 0.
    binding.container.setOnClickListener(new StepClickListener(this, 1));
  }

  @Override
  public final String getScreenName() {
    return "OnboardingContentWelcome1";
  }
}
