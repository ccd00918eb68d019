/*
 * Binds the pace setting views: a nested slider binding and seven text views under a LinearLayout
 * root. bind looks up each child by ID in a fixed order and stops at the first one that is absent,
 * reporting that view's resource name. When every lookup succeeds it builds the binding, whose
 * getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;

public final class PaceSettingBinding implements ViewBinding {
    public final TextView commitText;
    public final TextView gaining1Text;
    public final TextView gaining2Text;
    public final TextView paceToText;
    public final TextView paceFromText;
    public final TextView paceText;
    public final TextView recommendedText;
    public final LinearLayout rootView;
    public final SliderBinding sliderLayout;

    /**
     * The text views share one type, so arguments must follow the declared order; swapping two of
     * them still compiles.
     */
    public PaceSettingBinding(LinearLayout rootView, SliderBinding sliderLayout, TextView commitText, TextView gaining1Text, TextView gaining2Text, TextView paceText, TextView paceFromText, TextView paceToText, TextView recommendedText) {
        this.rootView = rootView;
        this.sliderLayout = sliderLayout;
        this.commitText = commitText;
        this.gaining1Text = gaining1Text;
        this.gaining2Text = gaining2Text;
        this.paceText = paceText;
        this.paceFromText = paceFromText;
        this.paceToText = paceToText;
        this.recommendedText = recommendedText;
    }

    /**
     * rootView must be a LinearLayout, since the success path casts it.
     */
    public static PaceSettingBinding bind(View rootView) {
        // i holds the ID to report if the slider is missing; once the slider is found, i is
        // replaced by i2.
        int i = R.id.layout_slider;
        View findChildViewById = ViewFinder.findChildView(rootView, R.id.layout_slider);
        if (findChildViewById != null) {
            // The slider child is bound before any text view is looked up.
            SliderBinding bind = SliderBinding.bind(findChildViewById);
            // Each i2 assignment comes before its lookup, so on failure i2 names the view that was
            // not found. For example, a missing text_pace_from leaves i2 at that ID, and the
            // message ends with its resource name.
            int i2 = R.id.text_commit;
            TextView textView = (TextView) ViewFinder.findChildView(rootView, R.id.text_commit);
            if (textView != null) {
                i2 = R.id.text_gaining_1;
                TextView textView2 = (TextView) ViewFinder.findChildView(rootView, R.id.text_gaining_1);
                if (textView2 != null) {
                    i2 = R.id.text_gaining_2;
                    TextView textView3 = (TextView) ViewFinder.findChildView(rootView, R.id.text_gaining_2);
                    if (textView3 != null) {
                        i2 = R.id.text_pace;
                        TextView textView4 = (TextView) ViewFinder.findChildView(rootView, R.id.text_pace);
                        if (textView4 != null) {
                            i2 = R.id.text_pace_from;
                            TextView textView5 = (TextView) ViewFinder.findChildView(rootView, R.id.text_pace_from);
                            if (textView5 != null) {
                                i2 = R.id.text_pace_to;
                                TextView textView6 = (TextView) ViewFinder.findChildView(rootView, R.id.text_pace_to);
                                if (textView6 != null) {
                                    i2 = R.id.text_recommended;
                                    TextView textView7 = (TextView) ViewFinder.findChildView(rootView, R.id.text_recommended);
                                    if (textView7 != null) {
                                        return new PaceSettingBinding((LinearLayout) rootView, bind, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            i = i2;
        }
        // Reached only when a lookup returned null. The return below is reached only if this call
        // returns instead of throwing.
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
