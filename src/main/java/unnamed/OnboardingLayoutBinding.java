/*
 * View binding for an onboarding screen: the root layout, next and back circle buttons, a language
 * picker and four text views. getRoot returns the root layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.CircleButton;

public final class OnboardingLayoutBinding implements ViewBinding {
  public final RelativeLayout root;

  public final CircleButton nextButton;

  public final CircleButton backButton;

  public final TextView titleText;

  public final LinearLayout languagePicker;

  public final TextView subtitleText;

  public final TextView bodyText;

  public final TextView footerText;

  /**
   * Parameter order differs from field order: the picker comes before the text views, so callers
   * must pass arguments in this constructor's order.
   */
  public OnboardingLayoutBinding(RelativeLayout rootView, CircleButton nextButton,
      CircleButton backButton, LinearLayout languagePicker,
      TextView titleText, TextView subtitleText, TextView bodyText,
      TextView footerText) {
    this.root = rootView;
    this.nextButton = nextButton;
    this.backButton = backButton;
    this.languagePicker = languagePicker;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
