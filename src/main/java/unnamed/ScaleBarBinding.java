/*
 * Holds a scale bar layout's root LinearLayout, its partial line view and its label text, and
 * returns the root from getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.view.custom.ScaleBarPartialLineView;

public final class ScaleBarBinding implements BindingRoot {
    public final LinearLayout rootView;
    public final ScaleBarPartialLineView scaleBarView;
    public final TextView labelView;

    public ScaleBarBinding(LinearLayout linearLayout, ScaleBarPartialLineView scaleBarPartialLineView, TextView textView) {
        this.rootView = linearLayout;
        this.scaleBarView = scaleBarPartialLineView;
        this.labelView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
