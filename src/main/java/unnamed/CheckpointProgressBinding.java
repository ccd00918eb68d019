/*
 * Binds a checkpoint progress layout. bind looks up five required child views by resource ID under
 * the given root, casts the root to LinearLayout and returns a holder exposing them; getRoot hands
 * back that root. Lookups run in a fixed order and stop at the first missing view, and that view's
 * resource name goes into the failure message.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.custom.CheckpointTextsView;
import com.bradevan.view.custom.CheckpointsCircleView;
import com.bradevan.view.custom.CheckpointsLineView;

public final class CheckpointProgressBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView startWeightText;
    public final TextView targetWeightText;
    public final CheckpointsCircleView circleView;
    public final CheckpointsLineView lineView;
    public final CheckpointTextsView textsView;

    public CheckpointProgressBinding(LinearLayout linearLayout, TextView textView, TextView textView2, CheckpointsCircleView checkpointsCircleView, CheckpointsLineView checkpointsLineView, CheckpointTextsView checkpointTextsView) {
        this.rootView = linearLayout;
        this.startWeightText = textView;
        this.targetWeightText = textView2;
        this.circleView = checkpointsCircleView;
        this.lineView = checkpointsLineView;
        this.textsView = checkpointTextsView;
    }

    public static CheckpointProgressBinding bind(View view) {
        // i always holds the ID currently being looked up, so the failure message names exactly
        // the view that was absent; e.g. if view_line is missing, i is R.id.view_line when control
        // reaches the failure call.
        int i = R.id.text_progress_start_weight;
        TextView textView = (TextView) ViewFinder.findChildView(view, R.id.text_progress_start_weight);
        if (textView != null) {
            i = R.id.text_progress_target_weight;
            TextView textView2 = (TextView) ViewFinder.findChildView(view, R.id.text_progress_target_weight);
            if (textView2 != null) {
                i = R.id.view_circle;
                CheckpointsCircleView checkpointsCircleView = (CheckpointsCircleView) ViewFinder.findChildView(view, R.id.view_circle);
                if (checkpointsCircleView != null) {
                    i = R.id.view_line;
                    CheckpointsLineView checkpointsLineView = (CheckpointsLineView) ViewFinder.findChildView(view, R.id.view_line);
                    if (checkpointsLineView != null) {
                        i = R.id.view_texts;
                        CheckpointTextsView checkpointTextsView = (CheckpointTextsView) ViewFinder.findChildView(view, R.id.view_texts);
                        if (checkpointTextsView != null) {
                            // The cast requires the root passed to bind to be a LinearLayout; any
                            // other root type throws ClassCastException here.
                            return new CheckpointProgressBinding((LinearLayout) view, textView, textView2, checkpointsCircleView, checkpointsLineView, checkpointTextsView);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the message carries the full
        // resource name of that first missing view.
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override // unnamed.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
