package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Animates the main screen's top bar title size: kind 0 while it grows to the bigger size, kind 1
 * while it shrinks back to the headline size. The animated value is the text size in pixels.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TopBarController controller;
    public final int kind;

    public AnimationUpdateListener(TopBarController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float size = (Float) animation.getAnimatedValue();
        ((TextView) ((TopBarBinding) controller.binding).text).setTextSize(0, size);
    }
}
