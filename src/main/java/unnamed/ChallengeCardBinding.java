package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.google.android.material.card.MaterialCardView;

public final class ChallengeCardBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final LinearLayout content;
    public final TextView text_description;
    public final TextView text_price;
    public final TextView text_price_description;
    public final TextView text_title;

    public ChallengeCardBinding(MaterialCardView materialCardView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = materialCardView;
        this.content = linearLayout;
        this.text_description = textView;
        this.text_price = textView2;
        this.text_price_description = textView3;
        this.text_title = textView4;
    }

    /**
     * The view must be the MaterialCardView root of the inflated card, and all five children must
     * be found by id.
     */
    public static ChallengeCardBinding bind(View view) {
        // i always holds the id currently being looked up, so the failure message names the first
        // missing view.
        int i = R.id.content;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.content);
        if (linearLayout != null) {
            i = R.id.text_description;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.text_description);
            if (textView != null) {
                i = R.id.text_price;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.text_price);
                if (textView2 != null) {
                    i = R.id.text_price_description;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.text_price_description);
                    if (textView3 != null) {
                        i = R.id.text_title;
                        TextView textView4 = (TextView) ViewFinder.findChildViewById(view, R.id.text_title);
                        if (textView4 != null) {
                            // The cast throws ClassCastException if the root is not a
                            // MaterialCardView.
                            return new ChallengeCardBinding((MaterialCardView) view, linearLayout, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // Resolving the name of an id the resources do not know throws
        // Resources.NotFoundException.
        String resourceName = view.getResources().getResourceName(i);
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
