package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;

/** Layout params of a legend row: full width, its own height, and the given weight. */
public final class WeightedLayoutParams extends LinearLayout.LayoutParams {
    public WeightedLayoutParams(float weight) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, weight);
    }
}
