/*
 * Third content screen of the weight plan onboarding. It inflates its layout without attaching it
 * to the parent, wraps the LinearLayout root in a tagged binding with tag 3, and reports a fixed
 * screen name for tracking.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bradevan.R;

public class WeightPlanScreen3Fragment extends InjectedFragment<TaggedDelegate> {
    
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(
            R.layout.fragment_weight_plan_onboarding_screen_3_content, parent, false);
        LinearLayout view = (LinearLayout) root;
        // A null root is reported through throwNullPointer with the name rootView.
        if (view != null) {
            return new TaggedDelegate(3, view);
        } else {
            ErrorUtils.throwNullPointer("rootView");
            return null;
        }
    }
    
    @Override
    public final String getScreenName() {
        return "WeightPlanContentFragmentScreen3";
    }
}
