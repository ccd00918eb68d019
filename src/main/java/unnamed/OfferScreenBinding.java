/*
 * Holds the views of the offer screen layout: the inset-aware root, the purchase and close
 * buttons, the nested offer-details binding and the header title. Each reference is set once in
 * the constructor and never changes afterwards, because every field is final. getRoot returns the
 * root layout, so code that attaches this binding attaches the whole screen.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.insets.InsetAwareRelativeLayout;

public final class OfferScreenBinding implements ViewBinding {
  @NonNull
  public final InsetAwareRelativeLayout rootView;

  @NonNull
  public final RectangleButton btnLaunchPurchase;

  @NonNull
  public final CircleButton btnOfferClose;

  @NonNull
  public final NumberPickerBinding includeOfferDetails;

  @NonNull
  public final TextView tvHeaderTitle;

  public OfferScreenBinding(@NonNull InsetAwareRelativeLayout rootView,
      @NonNull RectangleButton btnLaunchPurchase, @NonNull CircleButton btnOfferClose,
      @NonNull NumberPickerBinding includeOfferDetails, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.btnLaunchPurchase = btnLaunchPurchase;
    this.btnOfferClose = btnOfferClose;
    this.includeOfferDetails = includeOfferDetails;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
