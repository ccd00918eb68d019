/*
 * Binds the slider layout by looking up the range chart and then the seek bar under the given
 * root. It fails at once, naming the resource of the first view that is not found.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.bradevan.R;
import com.bradevan.view.custom.RangeProgressView;

/**
 * Binding of the included slider layout (layout_slider): the range chart drawn behind the bar
 * (the recommended range) and the seek bar on top.
 */
public final class SliderBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RangeProgressView chart;
    public final SeekBar seekBar;

    public SliderBinding(FrameLayout rootView, RangeProgressView chart, SeekBar seekBar) {
        this.rootView = rootView;
        this.chart = chart;
        this.seekBar = seekBar;
    }

    public static SliderBinding bind(View view) {
        int id = R.id.view_range;
        RangeProgressView chart = (RangeProgressView) ViewFinder.findChildViewById(view, id);
        if (chart != null) {
            // id is reassigned before each lookup so that the failure message can name whichever
            // view was missing.
            id = R.id.seek_bar;
            SeekBar seekBar = (SeekBar) ViewFinder.findChildViewById(view, id);
            if (seekBar != null) {
                // The root view itself must be a FrameLayout, or this cast throws.
                return new SliderBinding((FrameLayout) view, chart, seekBar);
            }
        }
        // Reached when either lookup returns null. If the chart was found but not the seek bar, id
        // still holds seek_bar and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
