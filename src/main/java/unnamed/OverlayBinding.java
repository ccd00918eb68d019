/*
 * Binds a RelativeLayout root to its overlay layout, weight plan curve view and legend view. bind
 * looks up each child by id in turn and builds the binding only when all three are found;
 * otherwise it reports the first missing id.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bradevan.R;
import com.bradevan.view.custom.WeightPlanCurveView;
import com.bradevan.view.custom.WeightPlanLegendViewGroup;

public final class OverlayBinding implements ViewBinding {
   public final RelativeLayout rootLayout;
   public final RelativeLayout overlayLayout;
   public final WeightPlanCurveView curveView;
   public final WeightPlanLegendViewGroup legendView;

   public OverlayBinding(RelativeLayout rootView, RelativeLayout overlayLayout, WeightPlanCurveView curveView, WeightPlanLegendViewGroup legendView) {
      this.rootLayout = rootView;
      this.overlayLayout = overlayLayout;
      this.curveView = curveView;
      this.legendView = legendView;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }

   public static OverlayBinding bind(View rootView) {
      // id always holds the id being looked up, so the failure message names the first view that
      // was not found.
      int id = R.id.layout_overlay_2;
      RelativeLayout overlayLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.layout_overlay_2);
      if (overlayLayout != null) {
         id = R.id.view_curve;
         WeightPlanCurveView curveView = (WeightPlanCurveView) ViewFinder.findChildViewById(rootView, R.id.view_curve);
         if (curveView != null) {
            id = R.id.view_legend;
            WeightPlanLegendViewGroup legendView = (WeightPlanLegendViewGroup) ViewFinder.findChildViewById(rootView, R.id.view_legend);
            if (legendView != null) {
               // rootView itself must be a RelativeLayout, or the cast throws.
               return new OverlayBinding((RelativeLayout) rootView, overlayLayout, curveView, legendView);
            }
         }
      }

      String name = rootView.getResources().getResourceName(id);
      MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(name));
      return null;
   }
}
