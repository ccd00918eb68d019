/*
 * Fragment for the onboarding navigation bar. It inflates the layout into a binding, styles the
 * continue button, wires the continue and back clicks, shows the back button only when the
 * arguments ask for it, and pads the root by the bottom inset. It stays registered with the event
 * bus only while resumed. The bus is fetched in onAttach, so onResume and onPause depend on attach
 * having run first.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bradevan.R;
import com.bradevan.view.common.Color;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.insets.InsetType;

import java.util.EnumSet;

public class OnboardingNavigationFragment extends BaseInsetsFragment<OnboardingNavigationBinding> implements AnalyticsScreen {
   public ObserverHost eventBus;

   @Override
   public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      View root = inflater.inflate(R.layout.fragment_onboarding_navigation, container, false);
      // missingId always holds the ID being looked up, so the error names the first absent view;
      // each lookup runs only after the previous one succeeded.
      int missingId = R.id.btn_back;
      LinearLayout backButton = (LinearLayout)ViewFinder.find(root, R.id.btn_back);
      if (backButton != null) {
         missingId = R.id.btn_continue;
         RectangleButton continueButton = (RectangleButton)ViewFinder.find(root, R.id.btn_continue);
         if (continueButton != null) {
            missingId = R.id.icon_arrow;
            ImageView arrowIcon = (ImageView)ViewFinder.find(root, R.id.icon_arrow);
            if (arrowIcon != null) {
               return new OnboardingNavigationBinding((LinearLayout)root, backButton, continueButton, arrowIcon);
            }
         }
      }

      // The return below is reached only if this call returns.
      MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
      return null;
   }

   @Override
   public final String getScreenName() {
      return "OnboardingNavigation";
   }

   /**
    * Sets the default color, an icon resource and white text; called from onViewCreated before any
    * listener is attached.
    */
   public final void configureButtons() {
      Color color = Color.getDefault();
      ((OnboardingNavigationBinding)this.binding).continueButton.setColor(color);
      ((OnboardingNavigationBinding)this.binding).continueButton.setIcon(2131231116);
      ((OnboardingNavigationBinding)this.binding).continueButton.setTextColor(this.getResources().getColor(R.color.white));
   }

   @Override
   public final void onInsetsChanged(WindowInsets2 insets) {
      View root = this.binding.getRoot();
      // Only the bottom-padding inset type is applied to the root view.
      EnumSet types = EnumSet.of(InsetType.BOTTOM_PADDING);
      this.insetsHandler.applyInsets(root, types, insets);
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.eventBus = (ObserverHost)Modules.getInstance(ObserverHost.class);
   }

   /**
    * The observer is added before super.onResume and removed after super.onPause, so registration
    * covers exactly the resumed period.
    */
   @Override
   public final void onResume() {
      ((MainThreadObservable)this.eventBus).addObserver(this);
      super.onResume();
   }

   @Override
   public final void onPause() {
      super.onPause();
      ((MainThreadObservable)this.eventBus).removeObserver(this);
   }

   @Override
   public final void onViewCreated(View view) {
      // Listener index 0 is attached to continue and index 1 to back; the arrow icon is tinted
      // gray from the fragment's resources.
      configureButtons();
      ((OnboardingNavigationBinding)this.binding).continueButton.setOnClickListener(new NavigationClickListener(this, 0));
      ((OnboardingNavigationBinding)this.binding).backButton.setOnClickListener(new NavigationClickListener(this, 1));
      ((OnboardingNavigationBinding)this.binding).arrowIcon.setImageDrawable(DimensionUtils.tintDrawable(2131231112, R.color.gray, this.getResources()));
      View backButton = ((OnboardingNavigationBinding)this.binding).backButton;
      BaseBundle arguments = this.arguments;
      byte visibility;
      // 0 is View.VISIBLE and 8 is View.GONE; missing arguments or a missing HAS_BACK_BUTTON flag
      // hide the back button without keeping its space.
      if (arguments != null && arguments.getBoolean("HAS_BACK_BUTTON", false)) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      backButton.setVisibility(visibility);
   }
}
