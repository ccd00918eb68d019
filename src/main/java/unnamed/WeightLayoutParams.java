package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Layout params of the weight plan legend: the child wraps its content and sits centred at
 * weight (a fraction of the group's width) along the bar.
 */
public class WeightLayoutParams extends ViewGroup.LayoutParams {

    public int gravity;
    public float weight;

    public WeightLayoutParams(int gravity, float weight) {
        super(WRAP_CONTENT, WRAP_CONTENT);
        this.gravity = gravity;
        this.weight = weight;
    }

    public WeightLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeightLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        if (source instanceof WeightLayoutParams) {
            this.gravity = ((WeightLayoutParams) source).gravity;
            this.weight = ((WeightLayoutParams) source).weight;
        }
    }
}
