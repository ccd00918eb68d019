/*
 * Holds the views of one summary row layout: a root LinearLayout, two nested bindings for the left
 * and right controls, and three text views. getRoot returns that root for the ViewBinding
 * interface.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SummaryRowBinding2 implements ViewBinding {
   public final LinearLayout root;

   public final ItemViewBinding leftControl;

   public final SliderBinding rightControl;

   public final TextView labelText;

   public final TextView valueText;

   public final TextView unitText;

   public SummaryRowBinding2(LinearLayout rootView, ItemViewBinding leftControl, SliderBinding rightControl, TextView labelText, TextView valueText, TextView unitText) {
      this.root = rootView;
      this.leftControl = leftControl;
      this.rightControl = rightControl;
      this.labelText = labelText;
      this.valueText = valueText;
      this.unitText = unitText;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
