package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.HashMap;

/** The step dots of a wizard: dot index to its view; the selected dot is drawn in color, the others faded. */
public final class StepDots {
    public ViewGroup container;
    public HashMap dots;
    public int color;

    public void select(int index) {
        for (final Object key : dots.keySet()) {
            final ImageView dot = (ImageView) dots.get(key);
            if (dot == null) {
                continue;
            }
            dot.setColorFilter(color);
            dot.setAlpha(((Integer) key) == index ? 1.0f : 0.3f);
        }
    }
}
