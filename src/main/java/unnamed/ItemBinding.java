/*
 * Holds direct references to the views of one inflated layout: a LinearLayout root with three
 * cards, a CircleButton, a SelectorView and six text views. Callers use these fields instead of
 * repeated view lookups, and getRoot returns the root for the ViewBinding interface.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.SelectorView;
import com.google.android.material.card.MaterialCardView;

public final class ItemBinding implements ViewBinding {
   public final LinearLayout root;

   public final MaterialCardView firstCard;

   public final MaterialCardView secondCard;

   public final MaterialCardView thirdCard;

   public final CircleButton circleButton;

   public final SelectorView selectorView;

   public final TextView titleText;

   public final TextView subtitleText;

   public final TextView valueText;

   public final TextView unitText;

   public final TextView noteText;

   public final TextView hintText;

   /**
    * Every argument is stored as passed, and no lookup or check happens here, so the fields are
    * only as correct as the views the caller supplies.
    */
   public ItemBinding(LinearLayout rootView, MaterialCardView firstCard, MaterialCardView secondCard, MaterialCardView thirdCard, CircleButton circleButton, SelectorView selectorView, TextView titleText, TextView subtitleText, TextView valueText, TextView unitText, TextView noteText, TextView hintText) {
      this.root = rootView;
      this.firstCard = firstCard;
      this.secondCard = secondCard;
      this.thirdCard = thirdCard;
      this.circleButton = circleButton;
      this.selectorView = selectorView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
      this.unitText = unitText;
      this.noteText = noteText;
      this.hintText = hintText;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
