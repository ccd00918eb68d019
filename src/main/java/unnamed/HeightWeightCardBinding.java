/*
 * Binds a height and weight card layout. bind finds five required children under the root, binds
 * one of them as a nested CircleBinding, casts the root to RelativeLayout and returns the holder.
 * Lookups stop at the first missing child, and the failure message names that child's resource.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;

public final class HeightWeightCardBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final CircleBinding circleLayout;
    public final LinearLayout heightLayout;
    public final LinearLayout weightLayout;
    public final TextView heightValueText;
    public final TextView weightValueText;

    public HeightWeightCardBinding(RelativeLayout relativeLayout, CircleBinding circleBinding, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.circleLayout = circleBinding;
        this.heightLayout = linearLayout;
        this.weightLayout = linearLayout2;
        this.heightValueText = textView;
        this.weightValueText = textView2;
    }

    public static HeightWeightCardBinding bind(View view) {
        // i always names the child being looked up, so e.g. a missing text_height_value leaves i
        // at R.id.text_height_value for the error message.
        int i = R.id.layout_circle;
        View findChildView = ViewFinder.findChildView(view, R.id.layout_circle);
        if (findChildView != null) {
            // The circle child is bound before the remaining lookups, so any failure inside
            // CircleBinding.bind surfaces before the outer IDs are checked.
            CircleBinding bind = CircleBinding.bind(findChildView);
            i = R.id.layout_height;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(view, R.id.layout_height);
            if (linearLayout != null) {
                i = R.id.layout_weight;
                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildView(view, R.id.layout_weight);
                if (linearLayout2 != null) {
                    i = R.id.text_height_value;
                    TextView textView = (TextView) ViewFinder.findChildView(view, R.id.text_height_value);
                    if (textView != null) {
                        i = R.id.text_weight_value;
                        TextView textView2 = (TextView) ViewFinder.findChildView(view, R.id.text_weight_value);
                        if (textView2 != null) {
                            // The cast requires the root passed to bind to be a RelativeLayout.
                            return new HeightWeightCardBinding((RelativeLayout) view, bind, linearLayout, linearLayout2, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the message carries the full resource name of the
        // first missing child.
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override // unnamed.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
